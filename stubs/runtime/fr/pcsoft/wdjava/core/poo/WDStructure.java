// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.poo;

/** Runtime stand-in: a WLanguage structure, a class without methods. */
public abstract class WDStructure extends WDClasse
{
}
