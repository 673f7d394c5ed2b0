package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIThread;

/**
 * Holds one state per thread. mWD_arr maps the current thread to its own GWDCstrct, so one shared
 * instance gives each thread its own poruka, detalji, focus and imaGreska.
 */
class GWDCClsError extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	// Une structure par thread, indexée par le thread courant.
	public fr.pcsoft.wdjava.core.WDObjet mWD_arr = new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif( 0, new fr.pcsoft.wdjava.core.types.WDChaineA(  "" ),  19 /* Chaîne unicode */ , 0, new fr.pcsoft.wdjava.core.allocation.IWDAllocateur() {
			// The associative array calls this allocator when it needs a new GWDCstrct element.
			// Type 36 marks the element as a structure.
			public fr.pcsoft.wdjava.core.WDObjet creerInstance() { return new GWDCstrct(); }
			public Class getClasseWD() { return GWDCstrct.class; }
			public int getTypeWL() { return  36 /* Structure */ ; }
			public boolean isDynamique() { return false; } } );

	/**
	 * Constructeur de la classe [sans paramètre].
	 */
	public GWDCClsError()
	{
		super();
		// Java runs field initialisers after super() returns, so mWD_arr and the four properties
		// already exist when construction starts here.
		initExecConstructeurClasse(  );

		finExecConstructeurClasse(  );
	}

	/**
	 * Obtention d'un membre de la classe par son nom.
	 * 
	 * @param p_nomMembre Nom du membre recherché.
	 * @return le membre de la classe, sinon celui de la classe de base.
	 */
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(final String p_nomMembre)
	{
		if(p_nomMembre.equals( "arr" ))
			return mWD_arr;

		return super.getMembreByName( p_nomMembre );
	}

	/**
	 * Obtention d'un membre de la classe par son indice (WDL).
	 * 
	 * @param p_nIndice Indice du membre (dans l'ordre de ses déclarations, commençant à 0).
	 * @param p_membre Descripteur du membre à compléter.
	 * @return {@code true} si l'indice correspond à un membre, sinon {@code false}.
	 */
	protected boolean getMembreByIndex(int p_nIndice, final Membre p_membre)
	{
		switch(p_nIndice)
		{
			case 0:
					p_membre.m_refMembre = mWD_arr;
					p_membre.m_strNomMembre = "mWD_arr";
					p_membre.m_bStatique = false;
					p_membre.m_strNomMembreWL = "arr";
					p_membre.m_bSerialisable = true;
				return( true );
		}
		// Index 0 is this class's only member. Higher indexes are shifted down by one and passed
		// to the base class, so the numbering must follow declaration order.
		return super.getMembreByIndex(p_nIndice - 1, p_membre);
	}

	/**
	 * Obtention d'une propriété de la classe par son nom.
	 * 
	 * @param p_nomPropriete Nom de la propriété recherchée.
	 * @return la propriété de la classe, sinon celle de la classe de base.
	 */
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(final String p_nomPropriete)
	{
		if(p_nomPropriete.equals( "poruka" ))
			return (fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_poruka;
		if(p_nomPropriete.equals( "detalji" ))
			return (fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_detalji;
		if(p_nomPropriete.equals( "focus" ))
			return (fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_focus;
		if(p_nomPropriete.equals( "imagreska" ))
			return (fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_imaGreska;

		return super.getProprieteByName( p_nomPropriete );
	}

	/**
	 * Obtention d'une propriété de la classe par son indice (WDL).
	 * 
	 * @param p_nIndice Indice de la propriété (les propriétés héritées sont comptées).
	 * @return la propriété, sinon celle de la classe de base.
	 */
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int p_nIndice)
	{
		switch(p_nIndice)
		{
			case 0:
				return (fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_poruka;
			case 1:
				return (fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_detalji;
			case 2:
				return (fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_focus;
			case 3:
				return (fr.pcsoft.wdjava.core.poo.WDPropriete)pWD_imaGreska;
		}
		// Indexes 0 to 3 are this class's four properties. Higher indexes are shifted down by 4
		// for the base class, so index 5 becomes index 1 there. Adding a property means changing
		// both the cases and this offset.
		return super.getProprieteByIndex(p_nIndice - 4);
	}

	/**
	 * Propriété poruka (index= 0). 
	 */
	public final fr.pcsoft.wdjava.core.WDObjet pWD_poruka =
		new fr.pcsoft.wdjava.core.poo.WDPropriete( "poruka" )
		{
			// Récupération d'une propriété.
			public fr.pcsoft.wdjava.core.WDObjet recuperation() 
			{ 
				// Each access sits between an init call and a fin call. The finally block makes
				// sure the fin call runs even when the access throws.
				initRecuperationValeurPropriete("poruka");
				try { 
					// Creates the thread's entry before reading, so the read never lands on an
					// empty element.
					fWD_dodajAkoNePostoji();
					return( mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_poruka ); 
				} finally { finRecuperationValeurPropriete(); } } 

			// Affectation d'une propriété.
			public void affectation(final fr.pcsoft.wdjava.core.WDObjet p_vWDValeur) 
			{ 
				initAffectationValeurPropriete("poruka");
				try { 
						fWD_dodajAkoNePostoji();
					mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_poruka.setValeur( p_vWDValeur );
				} finally { finAffectationValeurPropriete(); } } 

			// Obtention du type de la propriété.
			public int getTypeRetour() { return 19 /* Chaîne unicode */; }
		};

	/**
	 * Propriété detalji (index= 1). 
	 */
	public final fr.pcsoft.wdjava.core.WDObjet pWD_detalji =
		new fr.pcsoft.wdjava.core.poo.WDPropriete( "detalji" )
		{
			// Récupération d'une propriété.
			public fr.pcsoft.wdjava.core.WDObjet recuperation() 
			{ 
				initRecuperationValeurPropriete("detalji");
				try { 
					fWD_dodajAkoNePostoji();
					return( mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_detalji ); 
				} finally { finRecuperationValeurPropriete(); } } 

			// Affectation d'une propriété.
			public void affectation(final fr.pcsoft.wdjava.core.WDObjet p_vWDValeur) 
			{ 
				initAffectationValeurPropriete("detalji");
				try { 
						fWD_dodajAkoNePostoji();
					mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_detalji.setValeur( p_vWDValeur );
				} finally { finAffectationValeurPropriete(); } } 

			// Obtention du type de la propriété.
			public int getTypeRetour() { return 19 /* Chaîne unicode */; }
		};

	/**
	 * Propriété focus (index= 2). 
	 */
	public final fr.pcsoft.wdjava.core.WDObjet pWD_focus =
		new fr.pcsoft.wdjava.core.poo.WDPropriete( "focus" )
		{
			// Récupération d'une propriété.
			public fr.pcsoft.wdjava.core.WDObjet recuperation() 
			{ 
				initRecuperationValeurPropriete("focus");
				try { 
					fWD_dodajAkoNePostoji();
					return( mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_focus ); 
				} finally { finRecuperationValeurPropriete(); } } 

			// Affectation d'une propriété.
			public void affectation(final fr.pcsoft.wdjava.core.WDObjet p_vWDValeur) 
			{ 
				initAffectationValeurPropriete("focus");
				try { 
						fWD_dodajAkoNePostoji();
					mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_focus.setValeur( p_vWDValeur );
				} finally { finAffectationValeurPropriete(); } } 

			// Obtention du type de la propriété.
			public int getTypeRetour() { return 19 /* Chaîne unicode */; }
		};

	/**
	 * Propriété imaGreska (index= 3). 
	 */
	public final fr.pcsoft.wdjava.core.WDObjet pWD_imaGreska =
		new fr.pcsoft.wdjava.core.poo.WDPropriete( "imaGreska" )
		{
			// Récupération d'une propriété.
			public fr.pcsoft.wdjava.core.WDObjet recuperation() 
			{ 
				initRecuperationValeurPropriete("imaGreska");
				try { 
					fWD_dodajAkoNePostoji();
					return( mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_imaGreska ); 
				} finally { finRecuperationValeurPropriete(); } } 

			// Affectation d'une propriété.
			public void affectation(final fr.pcsoft.wdjava.core.WDObjet p_vWDValeur) 
			{ 
				initAffectationValeurPropriete("imaGreska");
				try { 
						fWD_dodajAkoNePostoji();
					mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_imaGreska.setValeur( p_vWDValeur );
				} finally { finAffectationValeurPropriete(); } } 

			// Obtention du type de la propriété.
			public int getTypeRetour() { return 1 /* Boolen */; }
		};

	/**
	 * Méthode WDL : reset.
	 */
	public void fWD_reset()
	{
		initExecMethodeClasse("reset");
		try { 
			fWD_dodajAkoNePostoji();
			mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_poruka.setValeur( "" );
			mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_detalji.setValeur( "" );
			mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_focus.setValeur( "" );
			// Brings the thread's entry back to its initial state: empty strings and imaGreska
			// false.
			mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_imaGreska.setValeur( false );
		} finally { finExecMethodeClasse(); }
	}

	/**
	 * Méthode WDL : set.
	 * @param p_vWDPoruka
	 * Paramètre de la méthode.<br>
	 * 
	 * @param p_vWDFocus
	 * Paramètre de la méthode[optionnel].<br>
	 * 
	 * @param p_vWDDetalji
	 * Paramètre de la méthode[optionnel].<br>
	 */
	public void fWD_set(fr.pcsoft.wdjava.core.WDObjet p_vWDPoruka, fr.pcsoft.wdjava.core.WDObjet p_vWDFocus, fr.pcsoft.wdjava.core.WDObjet p_vWDDetalji)
	{
		initExecMethodeClasse("set");
		try { 
			// Each argument is converted to a Unicode string, tagged with its position from 1 to
			// 3, before anything is stored.
			p_vWDPoruka = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_vWDPoruka, 1, false, 19 /* Chaîne unicode */ );
			p_vWDFocus = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_vWDFocus, 2, false, 19 /* Chaîne unicode */ );
			p_vWDDetalji = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_vWDDetalji, 3, false, 19 /* Chaîne unicode */ );
			// Makes sure the thread's structure exists before the four writes below, since each
			// write goes straight into it.
			fWD_dodajAkoNePostoji();
			mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_poruka.setValeur( p_vWDPoruka );
			mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_detalji.setValeur( p_vWDDetalji );
			mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_focus.setValeur( p_vWDFocus );
			// Every call to set raises the flag, even with an empty poruka. In the code shown,
			// only reset lowers it again.
			mWD_arr.get( WDAPIThread.threadCourant() ).checkType( GWDCstrct.class ).mWD_imaGreska.setValeur( true );
		} finally { finExecMethodeClasse(); }
	}

	/**
	 * Surcharge de la méthode set.
	 * @see #fWD_set(WDObjet p_vWDPoruka, WDObjet p_vWDFocus, WDObjet p_vWDDetalji)
	 */
	public void fWD_set(fr.pcsoft.wdjava.core.WDObjet vWD_i_poruka)
	{
		// Omitted focus and detalji default to empty strings. Calling set with one argument
		// therefore blanks them instead of keeping their earlier values.
		fWD_set(vWD_i_poruka, new fr.pcsoft.wdjava.core.types.WDChaineA(  "" ), new fr.pcsoft.wdjava.core.types.WDChaineA(  "" ));
	}
	/**
	 * Surcharge de la méthode set.
	 * @see #fWD_set(WDObjet p_vWDPoruka, WDObjet p_vWDFocus, WDObjet p_vWDDetalji)
	 */
	public void fWD_set(fr.pcsoft.wdjava.core.WDObjet vWD_i_poruka, fr.pcsoft.wdjava.core.WDObjet vWD_i_focus)
	{
		// The omitted detalji defaults to an empty string and replaces any earlier value.
		fWD_set(vWD_i_poruka, vWD_i_focus, new fr.pcsoft.wdjava.core.types.WDChaineA(  "" ));
	}

	/**
	 * Méthode WDL : dodajAkoNePostoji.
	 * Crée la structure du thread courant si elle n'existe pas encore.
	 */
	public void fWD_dodajAkoNePostoji()
	{
		initExecMethodeClasse("dodajAkoNePostoji");
		try { 
			// The current thread's entry reads as empty until a value has been stored in it. A new
			// structure is stored only in that case, so repeated calls keep the values the thread
			// already has.
			if(mWD_arr.get( WDAPIThread.threadCourant() ).getVide().getBoolean())
			{
				fr.pcsoft.wdjava.core.WDObjet vWD_s = new GWDCstrct();
				mWD_arr.get( WDAPIThread.threadCourant() ).setValeur( vWD_s );
			}
		} finally { finExecMethodeClasse(); }
	}

	/**
	 * Destructeur de la classe.<br>
	 */
	protected void destructeur()
	{
	}
}
