package com.valsabex.timscan.wdgen;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import erpx.ErpXServer;

/** Every test runs the app against the ErpX stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public abstract class TiMScanTest
{
	protected ErpXServer server;

	@Before
	public void pokreniServer() throws Exception
	{
		server = new ErpXServer().start();
	}

	@After
	public void zaustaviServer() throws Exception
	{
		Telefon.sacekajNiti();
		server.stop();
	}
}
