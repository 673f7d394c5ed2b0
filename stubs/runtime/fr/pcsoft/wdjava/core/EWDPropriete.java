// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core;

/** Runtime stand-in: the WLanguage properties the project reads and writes. */
public enum EWDPropriete
{
	PROP_ADRESSE, PROP_VALEUR, PROP_CONTENU, PROP_NOM
}
