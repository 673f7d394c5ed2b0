// Device stand-in (see README): the Honeywell barcode reader.
package com.honeywell.aidc;

import java.util.ArrayList;
import java.util.List;

/**
 * Device stand-in for the Honeywell barcode reader. A run presents a code in front of it
 * (presenter); the reader decodes it only while it is claimed and its trigger is on, then tells
 * its listeners and releases the trigger.
 */
public class BarcodeReader
{
	public interface BarcodeListener
	{
		void onBarcodeEvent(BarcodeReadEvent event);
	}

	private static BarcodeReader ms_lecteur = new BarcodeReader();
	private final List<BarcodeListener> m_listeners = new ArrayList<>();
	private boolean m_reclame, m_gachette, m_ferme;
	private String m_code;

	static BarcodeReader lecteur()
	{
		if (ms_lecteur.m_ferme) ms_lecteur = new BarcodeReader();
		return ms_lecteur;
	}

	/** Puts a barcode in front of the reader. */
	public static void presenter(String code)
	{
		ms_lecteur.m_code = code;
		ms_lecteur.lire();
	}

	public void addBarcodeListener(BarcodeListener l) { m_listeners.add(l); }
	public void removeBarcodeListener(BarcodeListener l) { m_listeners.remove(l); }

	public void claim() throws ScannerUnavailableException
	{
		if (m_ferme) throw new ScannerUnavailableException("Reader closed");
		m_reclame = true;
	}

	public void release()
	{
		m_reclame = false;
		m_gachette = false;
	}

	public void softwareTrigger(boolean on) throws ScannerNotClaimedException
	{
		if (!m_reclame) throw new ScannerNotClaimedException("Reader not claimed");
		m_gachette = on;
		lire();
	}

	public void close()
	{
		release();
		m_ferme = true;
		m_listeners.clear();
	}


	private void lire()
	{
		if (!m_reclame || !m_gachette || m_code == null) return;
		BarcodeReadEvent e = new BarcodeReadEvent(m_code);
		m_code = null;
		m_gachette = false;
		for (BarcodeListener l : new ArrayList<>(m_listeners)) l.onBarcodeEvent(e);
	}
}
