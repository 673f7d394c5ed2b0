// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.media.WDCamera;
import fr.pcsoft.wdjava.media.WDCodeBarres;

/** Runtime stand-in: CBCapture, through the camera; a cancelled capture sets ErreurDétectée. */
public class WDAPICodeBarres
{
	public static WDObjet cbCapture()
	{
		WDObjet.ErreurDetectee.setValeur(false);
		String code = WDCamera.capturer();
		if (code == null)
		{
			WDObjet.ErreurDetectee.setValeur(true);
			WDErreurManager.setErreur(1, "Capture annulée");
			return new WDCodeBarres();
		}
		return new WDCodeBarres(code);
	}
}
