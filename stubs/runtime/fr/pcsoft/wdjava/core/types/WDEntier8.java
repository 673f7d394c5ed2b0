// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

/** Runtime stand-in: an 8-byte integer. */
public class WDEntier8 extends WDEntier
{
	public WDEntier8(long v) { super(v); }
}
