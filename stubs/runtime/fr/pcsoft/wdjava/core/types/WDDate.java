// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

/** Runtime stand-in: a date, held as its YYYYMMDD text. */
public class WDDate extends WDChaineU
{
	public WDDate() {}
	public WDDate(String s) { setValeur(s); }

	@Override
	public void setValeur(Object v)
	{
		String s = texte(v);
		m_val = s.length() > 8 ? s.substring(0, 8) : s;
	}
}
