// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.cadre;

/** Runtime stand-in: control frames; borders are left to Android, so a frame is only its description. */
public class WDCadreFactory
{
	public static Object creerCadre_GEN(int type, int couleur, int a, int b, int c, int d, int e, int f) { return new int[]{type, couleur}; }
	public static Object creerCadre_GEN(String image, int[] decoupage, int[] marges, int a, int b, int c) { return image; }
}
