package fr.pcsoft.wdjava.core;

/** Runtime stand-in: the WLanguage properties the project reads and writes. */
public enum EWDPropriete
{
	PROP_ADRESSE, PROP_VALEUR, PROP_CONTENU, PROP_NOM, PROP_LIBELLE
}
