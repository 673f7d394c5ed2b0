package fr.pcsoft.wdjava.core.poo;

/** Runtime stand-in: a WLanguage structure, a class without methods. */
public abstract class WDStructure extends WDClasse
{
}
