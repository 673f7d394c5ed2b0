// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.fenetre;

/** Runtime stand-in: an internal window, shown inside a control of another window (a sliding menu). */
public abstract class WDFenetreInterne extends WDFenetre
{
	/** Creates the controls once, when the host window first shows it. */
	public void charger()
	{
		if (getChamps().isEmpty()) { creerChamps(); initialiserObjet(); }
	}
}
