// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Stand-in for the WinDev Mobile runtime, which no registry serves: the base of every WLanguage
 * value. A value is a Java String, Long, Double or Boolean (getValeur); the WLanguage operators
 * convert between them as the language does.
 */
public abstract class WDObjet
{
	/** ErreurDétectée: one flag per thread, set by the functions that fail without an exception. */
	public static final WDBooleen ErreurDetectee = new WDBooleen()
	{
		private final ThreadLocal<Boolean> m_val = ThreadLocal.withInitial(() -> false);
		@Override public Object getValeur() { return m_val.get(); }
		@Override public void setValeur(Object v) { m_val.set(bool(v)); }
	};

	/** The Null of an omitted parameter. */
	public static final WDObjet NULL = new WDObjet()
	{
		@Override public Object getValeur() { return ""; }
		@Override public boolean isNull() { return true; }
	};

	public abstract Object getValeur();

	public void setValeur(Object v)
	{
		throw new WDException(0, "Affectation impossible");
	}

	public String getString() { return texte(getValeur()); }
	public boolean getBoolean() { return bool(getValeur()); }
	public double getDouble() { return num(getValeur()).doubleValue(); }
	public long getLong() { return num(getValeur()).longValue(); }
	public int getInt() { return (int) getLong(); }
	public boolean isNull() { return false; }
	public WDObjet getVide() { return new WDBooleen(getString().isEmpty()); }
	public WDObjet getNom() { return new WDChaineU(getString()); }

	public WDObjet get(String membre) { throw new WDException(0, "Membre inconnu: " + membre); }
	public WDObjet get(int indice) { throw new WDException(0, "Indice invalide: " + indice); }
	public WDObjet get(WDObjet cle) { return get(cle.getInt()); }
	public WDObjet getProp(EWDPropriete prop) { throw new WDException(0, "Propriété inconnue: " + prop); }
	public void setProp(EWDPropriete prop, Object v) { throw new WDException(0, "Propriété inconnue: " + prop); }
	public WDObjet getOccurrence() { return new WDEntier(0); }
	public WDObjet executer(WDObjet... params) { throw new WDException(0, "Pas une procédure"); }

	public <T> T checkType(Class<T> c)
	{
		if (c.isInstance(this)) return c.cast(this);
		throw new WDException(0, "Type incompatible: " + c.getSimpleName());
	}

	// ---- operators ----
	public WDObjet opPlus(Object o)
	{
		Object a = getValeur(), b = val(o);
		if (o instanceof WDChaineOptionnelle) return ((WDChaineOptionnelle) o).apres(getString());
		if (a instanceof Number || a instanceof Boolean) return nombre(num(a), num(b), 1);
		return chaine(getString() + texte(b));
	}
	public WDObjet opMoins(Object o) { return nombre(num(getValeur()), num(val(o)), -1); }
	public WDObjet opDiv(Object o) { return new WDReel(getDouble() / num(val(o)).doubleValue()); }
	public void opInc() { setValeur(nombre(num(getValeur()), 1L, 1).getValeur()); }

	public boolean opEgal(Object o) { return comparer(getValeur(), val(o)) == 0; }
	public boolean opDiff(Object o) { return !opEgal(o); }
	public boolean opSup(Object o) { return comparer(getValeur(), val(o)) > 0; }
	public boolean opInf(Object o) { return comparer(getValeur(), val(o)) < 0; }
	public boolean opSupEgal(Object o) { return comparer(getValeur(), val(o)) >= 0; }
	public boolean opInfEgal(Object o) { return comparer(getValeur(), val(o)) <= 0; }
	public boolean opEgalSouple(Object o) { return getString().trim().equalsIgnoreCase(texte(val(o)).trim()); }

	public WDObjet extraireChaine(int i)
	{
		String s = getString();
		return chaine(i >= 1 && i <= s.length() ? s.substring(i - 1, i) : "");
	}
	public WDObjet getAnnee() { return new WDEntier((int) num(texteDate(0, 4)).longValue()); }
	public WDObjet getMois() { return new WDEntier((int) num(texteDate(4, 6)).longValue()); }
	public WDObjet getJour() { return new WDEntier((int) num(texteDate(6, 8)).longValue()); }
	private String texteDate(int d, int f) { String s = getString(); return s.length() >= f ? s.substring(d, f) : ""; }

	// ---- conversions ----
	public static Object val(Object o)
	{
		return o instanceof WDObjet ? ((WDObjet) o).getValeur() : o instanceof Integer ? Long.valueOf((Integer) o) : o;
	}

	public static String texte(Object v)
	{
		v = val(v);
		if (v == null) return "";
		if (v instanceof Boolean) return (Boolean) v ? "1" : "0";
		if (v instanceof Double)
		{
			double d = (Double) v;
			if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
			return new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
		}
		return v.toString();
	}

	public static Number num(Object v)
	{
		v = val(v);
		if (v instanceof Number) return (Number) v;
		if (v instanceof Boolean) return (Boolean) v ? 1L : 0L;
		String s = texte(v).trim().replace(',', '.');
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^[+-]?\\d*(\\.\\d+)?").matcher(s);
		String n = m.find() ? m.group() : "";
		if (n.isEmpty() || n.equals("+") || n.equals("-")) return 0L;
		if (m.group(1) != null) return Double.valueOf(n);
		try { return Long.valueOf(n); } catch (NumberFormatException e) { return Double.valueOf(n); }
	}

	public static boolean bool(Object v)
	{
		v = val(v);
		if (v instanceof Boolean) return (Boolean) v;
		if (v instanceof Number) return ((Number) v).doubleValue() != 0;
		String s = texte(v).trim();
		return !(s.isEmpty() || s.equals("0") || s.equalsIgnoreCase("faux") || s.equalsIgnoreCase("false"));
	}

	private static boolean estNombre(Object v)
	{
		return v instanceof Number || (v instanceof String && ((String) v).trim().matches("[+-]?\\d+([.,]\\d+)?"));
	}

	public static int comparer(Object a, Object b)
	{
		if (a == null) a = "";
		if (b == null) b = "";
		if (a instanceof Boolean || b instanceof Boolean) return Boolean.compare(bool(a), bool(b));
		if ((a instanceof Number || b instanceof Number) && estNombre(a) && estNombre(b))
			return Double.compare(num(a).doubleValue(), num(b).doubleValue());
		return texte(a).compareTo(texte(b));
	}

	private static WDObjet nombre(Number a, Number b, int signe)
	{
		if (a instanceof Double || b instanceof Double) return new WDReel(a.doubleValue() + signe * b.doubleValue());
		return new WDEntier(a.longValue() + signe * b.longValue());
	}

	/** A Unicode string holding s as it is. */
	public static WDChaineU chaine(String s)
	{
		WDChaineU c = new WDChaineU();
		c.setValeur(s);
		return c;
	}

	@Override
	public String toString() { return getString(); }
}
