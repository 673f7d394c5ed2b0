/*
 * Shared helper procedures for the application. They cover key/value settings stored in the param
 * file or the paramCnt source, and per-user or company-wide control defaults stored in defval or
 * defValCnt. They also build existence, count and last-value SQL queries as text, do filtered
 * first/last reads and stamp audit fields on records. The rest are Serbian text helpers for day,
 * month and country names, number formatting and Latin/Cyrillic transliteration. Every procedure
 * with a body of its own wraps it between initExecProcGlobale and finExecProcGlobale in
 * try/finally, so the runtime's procedure context is closed even when a WD exception leaves early.
 * The upsert helpers share one order: search by key, fill the record buffer, then choose modify or
 * add from the search's found flag. The transliteration procedures share the global slova table,
 * which init allocates and latCirFirstUse fills.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;

/**
 * Holds only static procedures plus the slova global; the short overloads at many places just
 * supply default arguments and delegate to the full form.
 */
class GWDCPCommonProcedures extends WDCollProcAndroid {

	/**
	 * Upserts one setting in the param file keyed by naziv and returns the result of hModifie or
	 * hAjoute, so callers can test whether the write succeeded.
	 */
	public static WDObjet fWD_setParam(WDObjet vWD_i_param,WDObjet vWD_i_vrednost)  {
		initExecProcGlobale("setParam");
		try {
			vWD_i_param=WDParametre.traiterParametre(vWD_i_param, 1, false, 19);
			vWD_i_vrednost=WDParametre.traiterParametre(vWD_i_vrednost, 2, true, 19);
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("param"),WDAPIHF.getRubriqueSansCasseNiAccent("naziv"),vWD_i_param);
			// The buffer is cleared and the key written only on a miss; on a hit the found record
			// stays loaded, so only its vrednost changes and its other fields are written back
			// unchanged.
			if (WDAPIHF.hTrouve().getBoolean() == false) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("param"));
				WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("naziv").setValeur(vWD_i_param);
			}
			WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("vrednost").setValeur(vWD_i_vrednost);
			// A record found by the lookup above is rewritten in place; otherwise the buffer
			// prepared after hRaz is inserted as a new record.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("param")).getBoolean()) {
				return WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("param"));
			} else {
				return WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("param"));
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the vrednost field of the first param record whose naziv matches, or the caller's
	 * default when no record matches; the one-argument overload uses an empty string as that
	 * default, so a missing key and an empty stored value look the same to it.
	 */
	public static WDObjet fWD_getParam(WDObjet vWD_i_param,WDObjet vWD_i_defaultVred)  {
		initExecProcGlobale("getParam");
		try {
			vWD_i_defaultVred=WDParametre.traiterParametre(vWD_i_defaultVred, 2, true, 19);
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("param"),WDAPIHF.getRubriqueSansCasseNiAccent("naziv"),vWD_i_param);
			if (WDAPIHF.hTrouve().getBoolean() == false) {
				return (vWD_i_defaultVred);
			}
			return (WDAPIHF.getFichierSansCasseNiAccent("param").getRubriqueSansCasseNiAccent("vrednost"));
		} finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_getParam(WDObjet vWD_i_param)  {
		return fWD_getParam(vWD_i_param, new WDChaineA(""));
	}

	/**
	 * Same lookup as getParam but against the paramCnt source held in GWDPTiMScan, whose key and
	 * value are reached by name with get rather than through the file description.
	 */
	public static WDObjet fWD_getParamCnt(WDObjet vWD_i_param,WDObjet vWD_i_defaultVred)  {
		initExecProcGlobale("getParamCnt");
		try {
			vWD_i_defaultVred=WDParametre.traiterParametre(vWD_i_defaultVred, 2, false, 19);
			WDAPIHF.hLitRecherchePremier(GWDPTiMScan.vWD_paramCnt,new WDChaineA("naziv"),vWD_i_param);
			if (WDAPIHF.hTrouve().getBoolean() == false) {
				return (vWD_i_defaultVred);
			}
			return (GWDPTiMScan.vWD_paramCnt.get("vrednost"));
		} finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_getParamCnt(WDObjet vWD_i_param)  {
		return fWD_getParamCnt(vWD_i_param, new WDChaineA(""));
	}

	/**
	 * Upsert against paramCnt; unlike setParam, the buffer is not reset on a miss, and naziv and
	 * vrednost are written on both paths before the modify/add choice.
	 */
	public static WDObjet fWD_setParamCnt(WDObjet vWD_i_param,WDObjet vWD_i_vrednost)  {
		initExecProcGlobale("setParamCnt");
		try {
			vWD_i_param=WDParametre.traiterParametre(vWD_i_param, 1, false, 19);
			vWD_i_vrednost=WDParametre.traiterParametre(vWD_i_vrednost, 2, false, 19);
			WDAPIHF.hLitRecherchePremier(GWDPTiMScan.vWD_paramCnt,new WDChaineA("naziv"),vWD_i_param);
			GWDPTiMScan.vWD_paramCnt.get("naziv").setValeur(vWD_i_param);
			GWDPTiMScan.vWD_paramCnt.get("vrednost").setValeur(vWD_i_vrednost);
			// The found flag of the search above picks the path, so the same key is rewritten in
			// place when it already exists.
			if (WDAPIHF.hTrouve(GWDPTiMScan.vWD_paramCnt).getBoolean()) {
				return WDAPIHF.hModifie(GWDPTiMScan.vWD_paramCnt);
			} else {
				return WDAPIHF.hAjoute(GWDPTiMScan.vWD_paramCnt);
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Checks whether a row exists by running SELECT TOP 1 1 on the given table and returning
	 * whether hLitPremier read a row. For example postoji("artikli","sifra","A'1") builds the
	 * condition sifra='A''1'.
	 */
	public static WDObjet fWD_postoji(WDObjet vWD_i_tabela,WDObjet vWD_i_uslovIliPolje,WDObjet vWD_i_vrednost,WDObjet vWD_i_uslov)  {
		initExecProcGlobale("postoji");
		try {
			WDObjet vWD_sqlCmd=new WDChaineA();
			WDObjet vWD_ddPostoji=new WDSourceDonnees();
			// Table name, field and extra condition are pasted into the SQL text as given; only
			// the value below is quoted.
			vWD_sqlCmd.setValeur(new WDChaineA("SELECT TOP 1 1\r\n").opPlus("FROM ").opPlus(vWD_i_tabela).opPlus("\r\n").opPlus(" WHERE "));
			// With a NULL value the second argument is taken as the complete WHERE condition, and
			// the extra condition is ignored on this path.
			if (vWD_i_vrednost.isNull()) {
				vWD_sqlCmd.setValeur(vWD_sqlCmd.opPlus(vWD_i_uslovIliPolje));
			} else {
				// Single quotes in the value are doubled so it stays a string literal
				vWD_sqlCmd.setValeur(vWD_sqlCmd.opPlus(vWD_i_uslovIliPolje.opPlus("='").opPlus(WDAPIChaine.remplace(vWD_i_vrednost, new WDChaineA("'"), new WDChaineA("''"))).opPlus("'")));
				// The extra condition is wrapped in parentheses and joined with AND, so an OR
				// inside it cannot widen the field match.
				if (vWD_i_uslov.opDiff("")) {
					vWD_sqlCmd.setValeur(vWD_sqlCmd.opPlus(new WDChaineA(" AND (").opPlus(vWD_i_uslov).opPlus(")")));
				}
			}
			((WDSourceDonnees) vWD_ddPostoji).setNomSource("ddPostoji");
			// A failed query raises exception 100 with no message, so the caller cannot tell a bad
			// query from a missing row by the return value alone.
			if ((WDAPIHF.hExecuteRequeteSQL(vWD_ddPostoji, vWD_sqlCmd.getString())).getBoolean() == false) {
				WDAPIVM.exceptionDeclenche(100);
			}
			// True when the query returned at least one row, false when it returned none.
			return (WDAPIHF.hLitPremier(vWD_ddPostoji));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Condition form: the NULL value makes the second argument the whole WHERE clause, e.g.
	 * postoji("artikli","cena > 0").
	 */
	public static WDObjet fWD_postoji(WDObjet vWD_i_tabela,WDObjet vWD_i_uslovIliPolje)  {
		return fWD_postoji(vWD_i_tabela, vWD_i_uslovIliPolje, WDObjet.NULL, new WDChaineA(""));
	}

	/**
	 * Field/value form without an extra condition.
	 */
	public static WDObjet fWD_postoji(WDObjet vWD_i_tabela,WDObjet vWD_i_uslovIliPolje,WDObjet vWD_i_vrednost)  {
		return fWD_postoji(vWD_i_tabela, vWD_i_uslovIliPolje, vWD_i_vrednost, new WDChaineA(""));
	}

	/**
	 * Applies the condition as a filter on the file, reads the first record along the key that
	 * hFiltre returns, then removes the filter, and returns whether a record was read.
	 */
	public static WDObjet fWD_readFirstWhere(WDObjet vWD_i_tabela,WDObjet vWD_i_where)  {
		initExecProcGlobale("readFirstWhere");
		try {
			WDObjet vWD_kljuc=new WDChaineA();
			WDObjet vWD_rez=new WDBooleen();
			vWD_i_where=WDParametre.traiterParametre(vWD_i_where, 2, false, 19);
			// hFiltre returns the search key to traverse under the filter; passing it to
			// hLitPremier keeps the read inside the filtered set.
			vWD_kljuc.setValeur(WDAPIHF.hFiltre(vWD_i_tabela,vWD_i_where.getString()));
			vWD_rez.setValeur(WDAPIHF.hLitPremier(vWD_i_tabela,vWD_kljuc));
			// Turned off before returning so later reads of the same file are not silently limited
			// by this condition.
			WDAPIHF.hDesactiveFiltre(vWD_i_tabela);
			return (vWD_rez);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Mirror of readFirstWhere that reads the last record along the filter's key instead of the
	 * first.
	 */
	public static WDObjet fWD_readLastWhere(WDObjet vWD_i_tabela,WDObjet vWD_i_where)  {
		initExecProcGlobale("readLastWhere");
		try {
			WDObjet vWD_kljuc=new WDChaineA();
			WDObjet vWD_rez=new WDBooleen();
			vWD_i_where=WDParametre.traiterParametre(vWD_i_where, 2, false, 19);
			vWD_kljuc.setValeur(WDAPIHF.hFiltre(vWD_i_tabela,vWD_i_where.getString()));
			vWD_rez.setValeur(WDAPIHF.hLitDernier(vWD_i_tabela,vWD_kljuc));
			WDAPIHF.hDesactiveFiltre(vWD_i_tabela);
			return (vWD_rez);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Stamps audit fields of a file buffer named by its first argument, reaching each field
	 * through indirection on "<table>.<field>". With mod 1, e.g. setDateTime("artikli",1), it sets
	 * artikli.c_user, c_date, m_user and m_date. With any other mod it sets only m_user and
	 * m_date.
	 */
	public static void fWD_setDateTime(WDObjet vWD_i_table,WDObjet vWD_i_mod)  {
		initExecProcGlobale("setDateTime");
		try {
			vWD_i_table=WDParametre.traiterParametre(vWD_i_table, 1, false, 19);
			vWD_i_mod=WDParametre.traiterParametre(vWD_i_mod, 2, false, 8);
			// Mode 1 marks a new record, so the creation pair is written only then and kept on
			// later edits.
			if ((vWD_i_mod).opEgal(1)) {
				WDIndirection.get(vWD_i_table.opPlus(".c_user").getString(), 6).setValeur(GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID);
				// Today's date plus the system time combine into one date-time value for the date
				// field.
				WDIndirection.get(vWD_i_table.opPlus(".c_date").getString(), 6).setValeur((WDAPIDate.dateDuJour()).opPlus(WDAPIDate.heureSys()));
			}
			// The modification pair is written on every call, so m_user and m_date always show the
			// latest edit by the logged-in user.
			WDIndirection.get(vWD_i_table.opPlus(".m_user").getString(), 6).setValeur(GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID);
			WDIndirection.get(vWD_i_table.opPlus(".m_date").getString(), 6).setValeur((WDAPIDate.dateDuJour()).opPlus(WDAPIDate.heureSys()));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Builds a duplicate-check query from a text template with {tabela} and {polje} placeholders
	 * filled from the arguments.
	 */
	public static WDObjet fWD_chkDuplicates(WDObjet vWD_i_tabela,WDObjet vWD_i_polje,WDObjet vWD_i_vrednost,WDObjet vWD_i_uslov)  {
		initExecProcGlobale("chkDuplicates");
		try {
			WDObjet vWD_sqlCmd=new WDChaineA();
			WDObjet vWD_qry=new WDSourceDonnees();
			WDObjet vWD_rs=new WDBooleen();
			vWD_i_tabela=WDParametre.traiterParametre(vWD_i_tabela, 1, false, 19);
			vWD_i_polje=WDParametre.traiterParametre(vWD_i_polje, 2, false, 19);
			vWD_i_vrednost=WDParametre.traiterParametre(vWD_i_vrednost, 3, true, 19);
			vWD_i_uslov=WDParametre.traiterParametre(vWD_i_uslov, 4, false, 19);
			// The optional condition gets a leading " AND " only when it is not empty, so an empty
			// condition leaves the WHERE clause as the single field comparison.
			vWD_sqlCmd.setValeur(new WDChaineA("SELECT {polje}\r\n").opPlus("FROM {tabela}\r\n").opPlus("WHERE {polje}='{vrednost}'").opPlus((vWD_i_uslov).opEgal("") ? new WDChaineA("") : new WDChaineA(" AND ")).opPlus(vWD_i_uslov));
			vWD_sqlCmd.setValeur(WDAPIChaine.remplace(vWD_sqlCmd,new WDChaineA("{tabela}"),vWD_i_tabela));
			// {polje} appears twice in the template, in the select list and in the WHERE clause,
			// and remplace substitutes every occurrence.
			vWD_sqlCmd.setValeur(WDAPIChaine.remplace(vWD_sqlCmd,new WDChaineA("{polje}"),vWD_i_polje));
			// The rest of this procedure could not be generated; the generation error is reported at runtime
			WDErreurManager.erreurGeneration("Erreur sur l'objet: CommonProcedures\r\n"
			+ "\tTraitement : chkDuplicates (0)\r\n"
			+ "\tCode: 301\r\n"
			+ "\tMessage: The identifier 'clsfilter' is unknown or inaccessible.\r\n"
			+ "\tLigne : 27, Colonne : 37\r\n"
			+ "\r\n"
			+ "\r\n"
			+ "Erreur sur l'objet: CommonProcedures\r\n"
			+ "\tTraitement : chkDuplicates (0)\r\n"
			+ "\tCode: 301\r\n"
			+ "\tMessage: The identifier 'clsfilter' is unknown or inaccessible.\r\n"
			+ "\tLigne : 27, Colonne : 37\r\n"
			+ "\r\n");
			return new WDVoid("fWD_chkDuplicates");
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Overload with no extra condition.
	 */
	public static WDObjet fWD_chkDuplicates(WDObjet vWD_i_tabela,WDObjet vWD_i_polje,WDObjet vWD_i_vrednost)  {
		return fWD_chkDuplicates(vWD_i_tabela, vWD_i_polje, vWD_i_vrednost, new WDChaineA(""));
	}

	/**
	 * Copies the current exception's details into the global error object, but only when that
	 * object holds no error yet, so the first error recorded is kept and later ones are dropped.
	 */
	public static void fWD_exceptionToObjError()  {
		initExecProcGlobale("exceptionToObjError");
		try {
			if ((GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_imaGreska.getBoolean()))
				return;
			// Passes exceptionInfo values as the first and third arguments of fWD_set, with an
			// empty string in between.
			GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(WDAPIVM.exceptionInfo(1), new WDChaineA(""), WDAPIVM.exceptionInfo(19));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Turns the current database error into exception 100 carrying hErreurInfo's text, the same
	 * code and message source that findLast and recordCount use when their queries fail.
	 */
	public static WDObjet fWD_hOnErrorProc()  {
		initExecProcGlobale("hOnErrorProc");
		try {
			WDAPIVM.exceptionDeclenche(100, WDAPIHF.hErreurInfo().getString());
			return new WDEntier8(-2147483647L);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Maps country codes 1 to 4 to names. Calling it with 0, which is also the no-argument
	 * default, returns the whole associative array, for example to fill a list. Any other code
	 * returns the matching name, e.g. enumDrzave(2) gives "Crna Gora".
	 */
	public static WDObjet fWD_enumDrzave(WDObjet vWD_i_drzava)  {
		initExecProcGlobale("enumDrzave");
		try {
			vWD_i_drzava=WDParametre.traiterParametre(vWD_i_drzava, 1, true, 8);
			WDObjet vWD_arr=new WDTableauAssociatif(0, new WDChaineA(""), 19, 0, 19);
			vWD_arr.setValeur(new WDSerie(new WDObjet[]{
				new WDSerie(new WDObjet[]{new WDEntier(1),new WDChaineA("Srbija")}),
				new WDSerie(new WDObjet[]{new WDEntier(2),new WDChaineA("Crna Gora")}),
				new WDSerie(new WDObjet[]{new WDEntier(3),new WDChaineA("BIH Republika Srpska")}),
				new WDSerie(new WDObjet[]{new WDEntier(4),new WDChaineA("BIH Federacija")})}));
			// Zero is the selector for the whole array rather than a key, so no country can use
			// code 0.
			if (vWD_i_drzava.opDiff(0))
				return vWD_arr.get(vWD_i_drzava);
			return vWD_arr;
		} finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_enumDrzave()  {
		return fWD_enumDrzave(new WDEntier(0));
	}

	/**
	 * Short names under the same codes as enumDrzave, so one stored code yields both forms, e.g.
	 * enumDrzaveSkr(3) gives "BIH RS".
	 */
	public static WDObjet fWD_enumDrzaveSkr(WDObjet vWD_i_drzava)  {
		initExecProcGlobale("enumDrzaveSkr");
		try {
			vWD_i_drzava=WDParametre.traiterParametre(vWD_i_drzava, 1, true, 8);
			WDObjet vWD_arr=new WDTableauAssociatif(0, new WDChaineA(""), 19, 0, 19);
			vWD_arr.setValeur(new WDSerie(new WDObjet[]{
				new WDSerie(new WDObjet[]{new WDEntier(1),new WDChaineA("SRB")}),
				new WDSerie(new WDObjet[]{new WDEntier(2),new WDChaineA("CG")}),
				new WDSerie(new WDObjet[]{new WDEntier(3),new WDChaineA("BIH RS")}),
				new WDSerie(new WDObjet[]{new WDEntier(4),new WDChaineA("BIH FD")})}));
			if (vWD_i_drzava.opDiff(0))
				return vWD_arr.get(vWD_i_drzava);
			return vWD_arr;
		} finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_enumDrzaveSkr()  {
		return fWD_enumDrzaveSkr(new WDEntier(0));
	}

	/**
	 * Division that returns 0 instead of dividing when the divisor is zero, e.g. podeli(7,2) gives
	 * 3.5 and podeli(7,0) gives 0.
	 */
	public static WDObjet fWD_podeli(WDObjet vWD_i_param1,WDObjet vWD_i_param2)  {
		initExecProcGlobale("podeli");
		try {
			vWD_i_param1=WDParametre.traiterParametre(vWD_i_param1, 1, true, 10);
			vWD_i_param2=WDParametre.traiterParametre(vWD_i_param2, 2, true, 10);
			if ((vWD_i_param2).opEgal(0))
				return (new WDEntier(0));
			return (vWD_i_param1.opDiv(vWD_i_param2));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the top value of a field as text, or an empty string when no row matches. For
	 * findLast("racun","broj","tip='A'") the query is SELECT TOP 1 broj AS p FROM racun WHERE
	 * tip='A' ORDER BY broj DESC, with CR LF between clauses.
	 */
	public static WDObjet fWD_findLast(WDObjet vWD_i_tabela,WDObjet vWD_i_polje,WDObjet vWD_i_where,WDObjet vWD_i_sort)  {
		initExecProcGlobale("findLast");
		try {
			WDObjet vWD_sqlCmd=new WDChaineA();
			WDObjet vWD_ddFindLast=new WDSourceDonnees();
			WDObjet vWD_rez=new WDChaineA();
			vWD_i_where=WDParametre.traiterParametre(vWD_i_where, 3, false, 19);
			vWD_i_sort=WDParametre.traiterParametre(vWD_i_sort, 4, false, 19);
			vWD_sqlCmd.setValeur(new WDChaineA("SELECT  TOP 1 ").opPlus(vWD_i_polje).opPlus(" AS p"));
			// When a sort expression is given it is also selected, after the p column, and
			// ordering uses it instead of the field.
			if ((vWD_i_sort).opDiff(""))
				vWD_sqlCmd.setValeur(vWD_sqlCmd.opPlus(new WDChaineA(",").opPlus(vWD_i_sort)));
			// " WHERE " is an optional string, so with an empty condition the keyword is left out
			// and the query reads the whole table.
			vWD_sqlCmd.setValeur(vWD_sqlCmd.opPlus(new WDChaineA("\r\nFROM ").opPlus(vWD_i_tabela).opPlus(new WDChaineOptionnelle(" WHERE ")).opPlus(vWD_i_where).opPlus("\r\n").opPlus("ORDER BY ").opPlus((vWD_i_sort).opDiff("") ? vWD_i_sort : vWD_i_polje).opPlus(" DESC")));
			((WDSourceDonnees) vWD_ddFindLast).setNomSource("ddFindLast");
			// A failed query raises exception 100 carrying the database error text.
			if ((WDAPIHF.hExecuteRequeteSQL(vWD_ddFindLast, vWD_sqlCmd.getString())).opEgal(false))
				WDAPIVM.exceptionDeclenche(100, WDAPIHF.hErreurInfo().getString());
			// The result stays an empty string when no row is read.
			if ((WDAPIHF.hLitPremier(vWD_ddFindLast)).getBoolean()) {
				vWD_rez.setValeur(vWD_ddFindLast.get("p"));
			}
			return vWD_rez;
		} finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_findLast(WDObjet vWD_i_tabela,WDObjet vWD_i_polje)  {
		return fWD_findLast(vWD_i_tabela, vWD_i_polje, new WDChaineA(""), new WDChaineA(""));
	}

	public static WDObjet fWD_findLast(WDObjet vWD_i_tabela,WDObjet vWD_i_polje,WDObjet vWD_i_where)  {
		return fWD_findLast(vWD_i_tabela, vWD_i_polje, vWD_i_where, new WDChaineA(""));
	}

	/**
	 * Reads a saved default for a control from defval, keyed by user id (0 when firma is true,
	 * shared by all users), page and control name. Found with vratiVrednost: returns the stored
	 * value. Found without it: writes the value into page.control and returns true. Not found with
	 * vratiVrednost: returns the default. Not found without it: writes a non-empty default into
	 * the control and returns false.
	 */
	public static WDObjet fWD_getDefVal(WDObjet vWD_i_ctrl,WDObjet vWD_i_defaultVred,WDObjet vWD_i_firma,WDObjet vWD_i_vratiVrednost,WDObjet vWD_i_page)  {
		initExecProcGlobale("getDefVal");
		try {
			WDObjet vWD_page=new WDChaineA();
			vWD_i_ctrl=WDParametre.traiterParametre(vWD_i_ctrl, 1, false, 19);
			vWD_i_firma=WDParametre.traiterParametre(vWD_i_firma, 3, false, 1);
			vWD_i_vratiVrednost=WDParametre.traiterParametre(vWD_i_vratiVrednost, 4, false, 1);
			vWD_i_page=WDParametre.traiterParametre(vWD_i_page, 5, false, 19);
			// The page part of the key stays empty unless a page is passed.
			if ((vWD_i_page).opDiff(""))
				vWD_page.setValeur(vWD_i_page);
			// Company-wide defaults are stored under user 0, so firma true reads the same record
			// for every logged-in user.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("defval"),WDAPIHF.getRubriqueSansCasseNiAccent("idxusrpagcon"),new WDSerie(new WDObjet[]{(vWD_i_firma.getBoolean() ? new WDEntier(0) : GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID),vWD_page,vWD_i_ctrl}));
			if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("defval"))).getBoolean()) {
				if ((vWD_i_vratiVrednost).getBoolean()) {
					vWD_i_defaultVred = WDAPIHF.getFichierSansCasseNiAccent("defval").getRubriqueSansCasseNiAccent("value");
				} else {
					// Assigns the stored value to the control named "<page>.<ctrl>" through
					// indirection instead of returning it, and then reports true.
					WDIndirection.get(vWD_page.opPlus(".").opPlus(vWD_i_ctrl).getString(), 4).setValeur(WDAPIHF.getFichierSansCasseNiAccent("defval").getRubriqueSansCasseNiAccent("value"));
					vWD_i_defaultVred = new WDBooleen(true);
				}
			} else {
				if ((vWD_i_vratiVrednost).getBoolean())
					return (vWD_i_defaultVred);
				// An empty default is not written, so the control keeps its current content when
				// nothing is saved.
				if ((vWD_i_defaultVred).opDiff("")) {
					WDIndirection.get(vWD_page.opPlus(".").opPlus(vWD_i_ctrl).getString(), 4).setValeur(vWD_i_defaultVred);
				}
				vWD_i_defaultVred = new WDBooleen(false);
			}
			return vWD_i_defaultVred;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * With no arguments the control name is the name of the object running the code, so a
	 * control's own event code can restore its default by calling getDefVal() alone.
	 */
	public static WDObjet fWD_getDefVal()  {
		return fWD_getDefVal(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM), new WDChaineA(""), new WDBooleen(false), new WDBooleen(false), new WDChaineA(""));
	}

	public static WDObjet fWD_getDefVal(WDObjet vWD_i_ctrl)  {
		return fWD_getDefVal(vWD_i_ctrl, new WDChaineA(""), new WDBooleen(false), new WDBooleen(false), new WDChaineA(""));
	}

	public static WDObjet fWD_getDefVal(WDObjet vWD_i_ctrl,WDObjet vWD_i_defaultVred)  {
		return fWD_getDefVal(vWD_i_ctrl, vWD_i_defaultVred, new WDBooleen(false), new WDBooleen(false), new WDChaineA(""));
	}

	public static WDObjet fWD_getDefVal(WDObjet vWD_i_ctrl,WDObjet vWD_i_defaultVred,WDObjet vWD_i_firma)  {
		return fWD_getDefVal(vWD_i_ctrl, vWD_i_defaultVred, vWD_i_firma, new WDBooleen(false), new WDChaineA(""));
	}

	public static WDObjet fWD_getDefVal(WDObjet vWD_i_ctrl,WDObjet vWD_i_defaultVred,WDObjet vWD_i_firma,WDObjet vWD_i_vratiVrednost)  {
		return fWD_getDefVal(vWD_i_ctrl, vWD_i_defaultVred, vWD_i_firma, vWD_i_vratiVrednost, new WDChaineA(""));
	}

	/**
	 * Saves a control's default into defval under the same composite key getDefVal reads. The
	 * saved value is either the given vrednost (upisiVrednost true) or the control's current
	 * content read through indirection. An existing record is modified and a missing one added.
	 */
	public static void fWD_setDefVal(WDObjet vWD_i_ctrl,WDObjet vWD_i_upisiVrednost,WDObjet vWD_i_vrednost,WDObjet vWD_i_firma)  {
		initExecProcGlobale("setDefVal");
		try {
			WDObjet vWD_page=new WDChaineA();
			vWD_i_ctrl=WDParametre.traiterParametre(vWD_i_ctrl, 1, false, 19);
			vWD_i_upisiVrednost=WDParametre.traiterParametre(vWD_i_upisiVrednost, 2, false, 1);
			vWD_i_vrednost=WDParametre.traiterParametre(vWD_i_vrednost, 3, false, 19);
			vWD_i_firma=WDParametre.traiterParametre(vWD_i_firma, 4, false, 1);
			// The page part of the key is always the empty vWD_page here, so these records match
			// getDefVal lookups made without a page.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("defval"),WDAPIHF.getRubriqueSansCasseNiAccent("idxusrpagcon"),new WDSerie(new WDObjet[]{(vWD_i_firma.getBoolean() ? new WDEntier(0) : GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID),vWD_page,vWD_i_ctrl}));
			WDAPIHF.getFichierSansCasseNiAccent("defval").getRubriqueSansCasseNiAccent("page").setValeur(vWD_page);
			WDAPIHF.getFichierSansCasseNiAccent("defval").getRubriqueSansCasseNiAccent("control").setValeur(vWD_i_ctrl);
			WDAPIHF.getFichierSansCasseNiAccent("defval").getRubriqueSansCasseNiAccent("usersid").setValeur((vWD_i_firma.getBoolean() ? new WDEntier(0) : GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID));
			// upisiVrednost chooses the source: true stores the third argument, false stores
			// whatever the control currently shows.
			WDAPIHF.getFichierSansCasseNiAccent("defval").getRubriqueSansCasseNiAccent("value").setValeur((vWD_i_upisiVrednost.getBoolean() ? vWD_i_vrednost : WDIndirection.get(vWD_page.opPlus(".").opPlus(vWD_i_ctrl).getString(), 4)));
			if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("defval"))).getBoolean()) {
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("defval"));
			} else {
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("defval"));
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * With no arguments it stores the current content of the object running the code, for the
	 * logged-in user.
	 */
	public static void fWD_setDefVal()  {
		fWD_setDefVal(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM), new WDBooleen(false), new WDChaineA(""), new WDBooleen(false));
	}

	public static void fWD_setDefVal(WDObjet vWD_i_ctrl)  {
		fWD_setDefVal(vWD_i_ctrl, new WDBooleen(false), new WDChaineA(""), new WDBooleen(false));
	}

	public static void fWD_setDefVal(WDObjet vWD_i_ctrl,WDObjet vWD_i_upisiVrednost)  {
		fWD_setDefVal(vWD_i_ctrl, vWD_i_upisiVrednost, new WDChaineA(""), new WDBooleen(false));
	}

	public static void fWD_setDefVal(WDObjet vWD_i_ctrl,WDObjet vWD_i_upisiVrednost,WDObjet vWD_i_vrednost)  {
		fWD_setDefVal(vWD_i_ctrl, vWD_i_upisiVrednost, vWD_i_vrednost, new WDBooleen(false));
	}

	/**
	 * Same upsert as setDefVal against the defValCnt source in GWDPTiMScan, whose key is looked up
	 * by the name IdxUsrPagCon and whose fields are set by name.
	 */
	public static void fWD_setDefValCnt(WDObjet vWD_i_ctrl,WDObjet vWD_i_upisiVrednost,WDObjet vWD_i_vrednost,WDObjet vWD_i_firma)  {
		initExecProcGlobale("setDefValCnt");
		try {
			WDObjet vWD_page=new WDChaineA();
			vWD_i_ctrl=WDParametre.traiterParametre(vWD_i_ctrl, 1, false, 19);
			vWD_i_upisiVrednost=WDParametre.traiterParametre(vWD_i_upisiVrednost, 2, false, 1);
			vWD_i_vrednost=WDParametre.traiterParametre(vWD_i_vrednost, 3, false, 19);
			vWD_i_firma=WDParametre.traiterParametre(vWD_i_firma, 4, false, 1);
			// User part of the key: 0 for a company-wide default, otherwise the logged-in user's
			// id, matching what is written to UsersID below.
			WDAPIHF.hLitRecherchePremier(GWDPTiMScan.vWD_defValCnt,WDIndirection.get("IdxUsrPagCon"),new WDSerie(new WDObjet[]{(vWD_i_firma.getBoolean() ? new WDEntier(0) : GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID),vWD_page,vWD_i_ctrl}));
			GWDPTiMScan.vWD_defValCnt.get("UsersID").setValeur((vWD_i_firma.getBoolean() ? new WDEntier(0) : GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID));
			GWDPTiMScan.vWD_defValCnt.get("page").setValeur(vWD_page);
			GWDPTiMScan.vWD_defValCnt.get("control").setValeur(vWD_i_ctrl);
			GWDPTiMScan.vWD_defValCnt.get("value").setValeur((vWD_i_upisiVrednost.getBoolean() ? vWD_i_vrednost : WDIndirection.get(vWD_page.opPlus(".").opPlus(vWD_i_ctrl).getString(), 4)));
			// The search above decides between rewriting the matching record and adding a new one.
			if ((WDAPIHF.hTrouve(GWDPTiMScan.vWD_defValCnt)).getBoolean()) {
				WDAPIHF.hModifie(GWDPTiMScan.vWD_defValCnt);
			} else {
				WDAPIHF.hAjoute(GWDPTiMScan.vWD_defValCnt);
			}
		} finally {
			finExecProcGlobale();
		}
	}

	public static void fWD_setDefValCnt()  {
		fWD_setDefValCnt(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM), new WDBooleen(false), new WDChaineA(""), new WDBooleen(false));
	}

	public static void fWD_setDefValCnt(WDObjet vWD_i_ctrl)  {
		fWD_setDefValCnt(vWD_i_ctrl, new WDBooleen(false), new WDChaineA(""), new WDBooleen(false));
	}

	public static void fWD_setDefValCnt(WDObjet vWD_i_ctrl,WDObjet vWD_i_upisiVrednost)  {
		fWD_setDefValCnt(vWD_i_ctrl, vWD_i_upisiVrednost, new WDChaineA(""), new WDBooleen(false));
	}

	public static void fWD_setDefValCnt(WDObjet vWD_i_ctrl,WDObjet vWD_i_upisiVrednost,WDObjet vWD_i_vrednost)  {
		fWD_setDefValCnt(vWD_i_ctrl, vWD_i_upisiVrednost, vWD_i_vrednost, new WDBooleen(false));
	}

	/**
	 * getDefVal against defValCnt, with the same four outcomes but without a page argument, so the
	 * page part of the key is always empty.
	 */
	public static WDObjet fWD_getDefValCnt(WDObjet vWD_i_ctrl,WDObjet vWD_i_defaultVred,WDObjet vWD_i_firma,WDObjet vWD_i_vratiVrednost)  {
		initExecProcGlobale("getDefValCnt");
		try {
			WDObjet vWD_page=new WDChaineA();
			vWD_i_ctrl=WDParametre.traiterParametre(vWD_i_ctrl, 1, false, 19);
			vWD_i_defaultVred=WDParametre.traiterParametre(vWD_i_defaultVred, 2, false, 19);
			vWD_i_firma=WDParametre.traiterParametre(vWD_i_firma, 3, false, 1);
			vWD_i_vratiVrednost=WDParametre.traiterParametre(vWD_i_vratiVrednost, 4, false, 1);
			WDAPIHF.hLitRecherchePremier(GWDPTiMScan.vWD_defValCnt,WDIndirection.get("IdxUsrPagCon"),new WDSerie(new WDObjet[]{(vWD_i_firma.getBoolean() ? new WDEntier(0) : GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID),vWD_page,vWD_i_ctrl}));
			if ((WDAPIHF.hTrouve(GWDPTiMScan.vWD_defValCnt)).getBoolean()) {
				if ((vWD_i_vratiVrednost).getBoolean()) {
					vWD_i_defaultVred = GWDPTiMScan.vWD_defValCnt.get("value");
				} else {
					WDIndirection.get(vWD_page.opPlus(".").opPlus(vWD_i_ctrl).getString(), 4).setValeur(GWDPTiMScan.vWD_defValCnt.get("value"));
					vWD_i_defaultVred = new WDBooleen(true);
				}
			} else {
				if ((vWD_i_vratiVrednost).getBoolean())
					return (vWD_i_defaultVred);
				if ((vWD_i_defaultVred).opDiff("")) {
					WDIndirection.get(vWD_page.opPlus(".").opPlus(vWD_i_ctrl).getString(), 4).setValeur(vWD_i_defaultVred);
				}
				vWD_i_defaultVred = new WDBooleen(false);
			}
			return vWD_i_defaultVred;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * With no arguments it restores the default of the object running the code.
	 */
	public static WDObjet fWD_getDefValCnt()  {
		return fWD_getDefValCnt(WDContexte.getMoiMeme().getProp(EWDPropriete.PROP_NOM), new WDChaineA(""), new WDBooleen(false), new WDBooleen(false));
	}

	public static WDObjet fWD_getDefValCnt(WDObjet vWD_i_ctrl)  {
		return fWD_getDefValCnt(vWD_i_ctrl, new WDChaineA(""), new WDBooleen(false), new WDBooleen(false));
	}

	public static WDObjet fWD_getDefValCnt(WDObjet vWD_i_ctrl,WDObjet vWD_i_defaultVred)  {
		return fWD_getDefValCnt(vWD_i_ctrl, vWD_i_defaultVred, new WDBooleen(false), new WDBooleen(false));
	}

	public static WDObjet fWD_getDefValCnt(WDObjet vWD_i_ctrl,WDObjet vWD_i_defaultVred,WDObjet vWD_i_firma)  {
		return fWD_getDefValCnt(vWD_i_ctrl, vWD_i_defaultVred, vWD_i_firma, new WDBooleen(false));
	}

	/**
	 * Intended to copy each field of a file buffer from the member of the same name in var.
	 */
	public static void fWD_variantToFile(WDObjet vWD_var,WDObjet vWD_i_tabela)  {
		initExecProcGlobale("variantToFile");
		try {
			WDParametre.traiterParametre(vWD_var, 1, false, 31);
			vWD_i_tabela=WDParametre.traiterParametre(vWD_i_tabela, 2, false, 19);
			WDAPIVM.exceptionDeclenche(100);
			IWDParcours parcours2 = null;
			try {
				WDObjet vWD_polje=new WDChaineA();
				// hListeRubrique gives the file's field names separated by CR LF, and the
				// substring traversal visits them one by one.
				parcours2 = WDParcoursSousChaine.pourTout(vWD_polje, null, null, WDAPIHF.hListeRubrique(vWD_i_tabela),"\r\n", 2);
				while (parcours2.testParcours()) {
					try {
						// Writes var.<field> into <table>.<field> for the field name being
						// visited.
						WDIndirection.get(vWD_i_tabela.opPlus(".").opPlus(parcours2.getVariableParcours()).getString(), 6).setValeur(WDIndirection.get((new WDChaineA("var.")).opPlus(parcours2.getVariableParcours()).getString(), 5));
					} catch (WDException e) {
					} finally {
						WDException.reset();
					}
				}
			} finally {
				// The traversal is ended even when the loop leaves by an exception.
				if (parcours2!=null) {
					parcours2.finParcours();
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Copies each field of a file buffer into the member of the same name in var, field by field
	 * through indirection.
	 */
	public static void fWD_fileToVariant(WDObjet vWD_i_tabela,WDObjet vWD_var)  {
		initExecProcGlobale("fileToVariant");
		try {
			vWD_i_tabela=WDParametre.traiterParametre(vWD_i_tabela, 1, false, 19);
			WDParametre.traiterParametre(vWD_var, 2, false, 31);
			WDAPIVM.exceptionDeclenche(100);
			IWDParcours parcours2 = null;
			try {
				WDObjet vWD_polje=new WDChaineA();
				parcours2 = WDParcoursSousChaine.pourTout(vWD_polje, null, null, WDAPIHF.hListeRubrique(vWD_i_tabela),"\r\n", 2);
				while (parcours2.testParcours()) {
					try {
						// c_date and m_date are appended to an empty string, so var receives their
						// text form rather than a date-time value.
						if ((parcours2.getVariableParcours()).opEgal("c_date") || (parcours2.getVariableParcours()).opEgal("m_date")) {
							WDIndirection.get((new WDChaineA("var.")).opPlus(parcours2.getVariableParcours()).getString(), 5).setValeur((new WDChaineA("")).opPlus(WDIndirection.get(vWD_i_tabela.opPlus(".").opPlus(parcours2.getVariableParcours()).getString(), 6)));
						} else {
							WDIndirection.get((new WDChaineA("var.")).opPlus(parcours2.getVariableParcours()).getString(), 5).setValeur(WDIndirection.get(vWD_i_tabela.opPlus(".").opPlus(parcours2.getVariableParcours()).getString(), 6));
						}
					} catch (WDException e) {
					} finally {
						WDException.reset();
					}
				}
			} finally {
				if (parcours2!=null) {
					parcours2.finParcours();
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Formats a date as "<weekday>, <day>, <month>" in Serbian. The year is added only when it
	 * differs from the current year, and ", HH:mm" is added unless samoDatum is true. An empty
	 * input returns an empty string.
	 */
	public static WDObjet fWD_dateToString2(WDObjet vWD_i_datum,WDObjet vWD_i_samoDatum)  {
		initExecProcGlobale("dateToString2");
		try {
			WDObjet vWD_datum=new WDDate();
			WDObjet vWD_rez=new WDChaineA();
			vWD_i_datum=WDParametre.traiterParametre(vWD_i_datum, 1, true, 26);
			vWD_i_samoDatum=WDParametre.traiterParametre(vWD_i_samoDatum, 2, false, 1);
			// Empty input is caught first, so no weekday or month lookup runs on it.
			if ((vWD_i_datum).opEgal("")) {
				vWD_rez.setValeur(new WDChaineA(""));
				return vWD_rez;
			}
			vWD_datum.setValeur(vWD_i_datum);
			// dateVersJour's day number indexes enumDan and the month number indexes enumMesec,
			// e.g. day 2 and month 3 give "Utorak, <day>, Mart".
			vWD_rez.setValeur(fWD_enumDan(WDAPIDate.dateVersJour(vWD_datum)).opPlus(", ").opPlus(vWD_i_datum.getJour()).opPlus(", ").opPlus(fWD_enumMesec(vWD_datum.getMois())));
			// The current year is taken from the first four characters of today's date string and
			// compared with the date's year.
			if ((vWD_datum.getAnnee()).opDiff(WDAPIChaine.gauche(WDAPIDate.dateDuJour(), 4))) {
				vWD_rez.setValeur(vWD_rez.opPlus(new WDChaineA(" ").opPlus(vWD_datum.getAnnee())));
			}
			if ((vWD_i_samoDatum).getBoolean() == false) {
				vWD_rez.setValeur(vWD_rez.opPlus(new WDChaineA(", ").opPlus(WDAPIDate.dateVersChaine(vWD_i_datum, "HH:mm"))));
			}
			return vWD_rez;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Overload that includes the time.
	 */
	public static WDObjet fWD_dateToString2(WDObjet vWD_i_datum)  {
		return fWD_dateToString2(vWD_i_datum, new WDBooleen(false));
	}

	/**
	 * Formats a number with as many decimals as it really has, kept between minDec and maxDec. For
	 * 3.25 the decimal part reads "0.25": 4 characters minus 2 for "0." and 0 trailing zeros gives
	 * 2, so the mask is ",2S". For 7 the decimal part reads "0", its one zero counts as trailing,
	 * and max(1-2-1,0) gives 0 decimals.
	 */
	public static WDObjet fWD__numToString(WDObjet vWD_i_broj,WDObjet vWD_i_minDec,WDObjet vWD_i_maxDec)  {
		initExecProcGlobale("_numToString");
		try {
			WDObjet vWD_broj=new WDChaineA();
			WDObjet vWD_skrati=new WDEntier();
			WDObjet vWD_dLen=new WDEntier();
			vWD_i_broj=WDParametre.traiterParametre(vWD_i_broj, 1, true, 10);
			vWD_i_minDec=WDParametre.traiterParametre(vWD_i_minDec, 2, false, 8);
			vWD_i_maxDec=WDParametre.traiterParametre(vWD_i_maxDec, 3, false, 8);
			vWD_broj.setValeur(WDAPIMath.partieDecimale(vWD_i_broj));
			WDObjet vWD_i=new WDEntier();
			// Counts the trailing zeros of the decimal part
			for (vWD_i.setValeur(WDAPIChaine.taille(vWD_broj)); vWD_i.opSupEgal(1); vWD_i.setValeur(vWD_i.opPlus(-1))) {
				if ((vWD_broj.extraireChaine(vWD_i.getInt())).opEgal("0")) {
					vWD_skrati.opInc();
				} else {
					break;
				}
			}
			// The 2 removed are the leading "0." of the decimal part; max with 0 keeps the count
			// from going negative.
			vWD_dLen.setValeur(WDAPINum.max(new WDObjet[]{WDAPIChaine.taille(vWD_broj).opMoins(2).opMoins(vWD_skrati), new WDEntier(0)}));
			// minDec raises the count and maxDec caps it, applied in that order, so maxDec wins
			// when the two conflict.
			vWD_dLen.setValeur(WDAPINum.min(new WDObjet[]{WDAPINum.max(new WDObjet[]{vWD_dLen, vWD_i_minDec}), vWD_i_maxDec}));
			return WDAPINum.numeriqueVersChaine(vWD_i_broj, new WDChaineA(",").opPlus(vWD_dLen).opPlus("S").getString());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Defaults allow 0 to 6 decimals.
	 */
	public static WDObjet fWD__numToString(WDObjet vWD_i_broj)  {
		return fWD__numToString(vWD_i_broj, new WDEntier(0), new WDEntier(6));
	}

	public static WDObjet fWD__numToString(WDObjet vWD_i_broj,WDObjet vWD_i_minDec)  {
		return fWD__numToString(vWD_i_broj, vWD_i_minDec, new WDEntier(6));
	}

	/**
	 * Transliterates Latin text to Cyrillic, one position at a time. At each position the first
	 * table entry whose Latin text matches the text starting there is used, and characters no
	 * entry matches are copied unchanged.
	 */
	public static WDObjet fWD_latToCir(WDObjet vWD_text)  {
		initExecProcGlobale("latToCir");
		try {
			WDObjet vWD_rez=new WDChaineU();
			WDObjet vWD_i=new WDEntier();
			WDObjet vWD_replaced=new WDBooleen();
			WDObjet vWD_l=new WDEntier();
			vWD_text=WDParametre.traiterParametre(vWD_text, 1, true, 19);
			// Filled again on each call: cirToLat sorts the shared table by cir, which puts single
			// letters before the digraphs that must be matched first here
			fWD_latCirFirstUse();
			vWD_i.setValeur(1);
			// The loop bound is re-read each pass; vWD_i is also moved inside the body when a
			// digraph matches.
			for (; (vWD_i).opInfEgal(WDAPIChaine.taille(vWD_text)); vWD_i.opInc()) {
				vWD_replaced.setValeur(false);
				IWDParcours parcours1 = null;
				try {
					WDObjet vWD_s=WDParcoursFactory.creerVariableParcours(vWD_slova);
					parcours1 = WDParcoursFactory.pourTout(vWD_slova, vWD_s, null, null, null, 0, 2);
					while (parcours1.testParcours()) {
						// Entry length, 1 for a letter and 2 for digraphs such as "lj", so the
						// comparison takes that many characters.
						vWD_l.setValeur(WDAPIChaine.taille(parcours1.getVariableParcours().checkType(GWDCslovoStrct.class).mWD_lat));
						if ((WDAPIChaine.milieu(vWD_text, vWD_i.getInt(), vWD_l.getInt())).opEgal(parcours1.getVariableParcours().checkType(GWDCslovoStrct.class).mWD_lat)) {
							vWD_rez.setValeur((vWD_rez.opPlus(parcours1.getVariableParcours().checkType(GWDCslovoStrct.class).mWD_cir)));
							if ((vWD_l).opSup(1)) {
								// Skips the rest of a digraph; with the loop's own increment the
								// next pass starts right after it, e.g. "ljubav" matches "lj" at 1
								// and continues with "u" at 3.
								vWD_i.setValeur(vWD_i.opPlus(vWD_l.opMoins(1)));
							}
							vWD_replaced.setValeur(true);
							// First match wins, which is why two-character entries come before
							// single letters in the table.
							break;
						}
					}
				} finally {
					if (parcours1!=null) {
						parcours1.finParcours();
					}
				}
				// Characters with no entry, such as digits or punctuation, pass through as they
				// are.
				if ((vWD_replaced).getBoolean() == false) {
					vWD_rez.setValeur(vWD_rez.opPlus(WDAPIChaine.milieu(vWD_text, vWD_i.getInt(), 1)));
				}
			}
			return vWD_rez;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Replaces ten accented letters, five capitals then five lowercase, with plain ASCII letters.
	 * The same accented characters appear as Latin entries in latCirFirstUse's table.
	 */
	public static WDObjet fWD_ukloniNasaSlova(WDObjet vWD_text)  {
		initExecProcGlobale("ukloniNasaSlova");
		try {
			vWD_text=WDParametre.traiterParametre(vWD_text, 1, true, 19);
			vWD_text.setValeur(WDAPIChaine.remplace(vWD_text,new WDChaineA("\u00c8"),new WDChaineA("C")));
			vWD_text.setValeur(WDAPIChaine.remplace(vWD_text,new WDChaineA("\u00c6"),new WDChaineA("C")));
			vWD_text.setValeur(WDAPIChaine.remplace(vWD_text,new WDChaineA("\u0160"),new WDChaineA("S")));
			vWD_text.setValeur(WDAPIChaine.remplace(vWD_text,new WDChaineA("\u00d0"),new WDChaineA("D")));
			vWD_text.setValeur(WDAPIChaine.remplace(vWD_text,new WDChaineA("\u017d"),new WDChaineA("Z")));
			vWD_text.setValeur(WDAPIChaine.remplace(vWD_text,new WDChaineA("\u00e8"),new WDChaineA("c")));
			vWD_text.setValeur(WDAPIChaine.remplace(vWD_text,new WDChaineA("\u00e6"),new WDChaineA("c")));
			vWD_text.setValeur(WDAPIChaine.remplace(vWD_text,new WDChaineA("\u0161"),new WDChaineA("s")));
			vWD_text.setValeur(WDAPIChaine.remplace(vWD_text,new WDChaineA("\u00f0"),new WDChaineA("d")));
			vWD_text.setValeur(WDAPIChaine.remplace(vWD_text,new WDChaineA("\u017e"),new WDChaineA("z")));
			return (vWD_text);
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Counts rows with SELECT COUNT(*) AS broj FROM <table>, adding " WHERE <uslov>" when a
	 * condition is given. For example recordCount("artikli","aktivan=1") counts the active rows.
	 * Returns 0 when no row is read.
	 */
	public static WDObjet fWD_recordCount(WDObjet vWD_i_tabela,WDObjet vWD_i_uslov)  {
		initExecProcGlobale("recordCount");
		try {
			WDObjet vWD_v_rez=new WDEntier();
			WDObjet vWD_sqlCmd=new WDChaineA();
			WDObjet vWD_qryCount=new WDSourceDonnees();
			vWD_i_tabela=WDParametre.traiterParametre(vWD_i_tabela, 1, false, 19);
			vWD_i_uslov=WDParametre.traiterParametre(vWD_i_uslov, 2, false, 19);
			vWD_sqlCmd.setValeur(new WDChaineA("SELECT COUNT(*) AS broj FROM ").opPlus(vWD_i_tabela));
			if ((vWD_i_uslov).opDiff("")) {
				vWD_sqlCmd.setValeur(vWD_sqlCmd.opPlus(new WDChaineA(" WHERE ").opPlus(vWD_i_uslov)));
			}
			((WDSourceDonnees) vWD_qryCount).setNomSource("qryCount");
			// A failed query raises exception 100 with the database error text instead of
			// returning a count.
			if ((WDAPIHF.hExecuteRequeteSQL(vWD_qryCount, vWD_sqlCmd.getString())).opEgal(false)) {
				WDAPIVM.exceptionDeclenche(100, WDAPIHF.hErreurInfo().getString());
			}
			if ((WDAPIHF.hLitPremier(vWD_qryCount)).getBoolean()) {
				vWD_v_rez.setValeur(vWD_qryCount.get("broj"));
			}
			// The query is freed before returning, and the count has already been copied into
			// vWD_v_rez.
			WDAPIHF.hLibereRequete(vWD_qryCount);
			return vWD_v_rez;
		} finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_recordCount(WDObjet vWD_i_tabela)  {
		return fWD_recordCount(vWD_i_tabela, new WDChaineA(""));
	}

	/**
	 * Runs the given procedure and turns the collection it returns into an array of cmbStrct
	 * entries, one per element, holding the element and its integer key. A procedure such as
	 * enumMesec, run with no arguments, returns its whole array, so it would give rows like
	 * ("Januar", 1).
	 */
	public static WDObjet fWD_enumToCmbArr(WDObjet vWD_proc)  {
		initExecProcGlobale("enumToCmbArr");
		try {
			vWD_proc=WDParametre.traiterParametre(vWD_proc, 1, false, 61);
			// Elements are created by the allocator as cmbStrct entities, so tableauAjoute below
			// fills their members from each pair.
			WDObjet vWD_arrCmb=new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur(){
				public WDObjet creerInstance(){
					return new WDWSEntiteXSD("ErpX", "cmbStrct");
				}
				public int getTypeWL(){
					return 111;
				}
				public boolean isDynamique(){
					return false;
				}
				public Class getClasseWD(){
					return WDWSEntiteXSD.class;
				}
			});
			IWDParcours parcours2 = null;
			try {
				// The procedure is executed here to size the traversal variable and again below
				// for the traversal itself, so it runs twice per call.
				WDObjet vWD_naz=WDParcoursFactory.creerVariableParcours(vWD_proc.executer());
				WDEntier vWD_vr=new WDEntier();
				// The value goes to naz and the key to vr.
				parcours2 = WDParcoursFactory.pourTout(vWD_proc.executer(), vWD_naz, vWD_vr, null, null, 0, 2);
				while (parcours2.testParcours()) {
					WDAPITableau.tableauAjoute(vWD_arrCmb, new WDSerie(new WDObjet[]{parcours2.getVariableParcours(),vWD_vr}));
				}
			} finally {
				if (parcours2!=null) {
					parcours2.finParcours();
				}
			}
			return vWD_arrCmb;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Month names by number 1 to 12. An argument of 0, the default, returns the whole array, and
	 * any other number returns that month's name, e.g. enumMesec(8) gives "Avgust".
	 */
	public static WDObjet fWD_enumMesec(WDObjet vWD_i_mesec)  {
		initExecProcGlobale("enumMesec");
		try {
			vWD_i_mesec=WDParametre.traiterParametre(vWD_i_mesec, 1, true, 8);
			WDObjet vWD_arr=new WDTableauAssociatif(0, new WDChaineA(""), 19, 0, 19);
			vWD_arr.setValeur(new WDSerie(new WDObjet[]{
				new WDSerie(new WDObjet[]{new WDEntier(1),new WDChaineA("Januar")}),
				new WDSerie(new WDObjet[]{new WDEntier(2),new WDChaineA("Februar")}),
				new WDSerie(new WDObjet[]{new WDEntier(3),new WDChaineA("Mart")}),
				new WDSerie(new WDObjet[]{new WDEntier(4),new WDChaineA("April")}),
				new WDSerie(new WDObjet[]{new WDEntier(5),new WDChaineA("Maj")}),
				new WDSerie(new WDObjet[]{new WDEntier(6),new WDChaineA("Jun")}),
				new WDSerie(new WDObjet[]{new WDEntier(7),new WDChaineA("Jul")}),
				new WDSerie(new WDObjet[]{new WDEntier(8),new WDChaineA("Avgust")}),
				new WDSerie(new WDObjet[]{new WDEntier(9),new WDChaineA("Septembar")}),
				new WDSerie(new WDObjet[]{new WDEntier(10),new WDChaineA("Oktobar")}),
				new WDSerie(new WDObjet[]{new WDEntier(11),new WDChaineA("Novembar")}),
				new WDSerie(new WDObjet[]{new WDEntier(12),new WDChaineA("Decembar")})}));
			if (vWD_i_mesec.opDiff(0))
				return vWD_arr.get(vWD_i_mesec);
			return vWD_arr;
		} finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_enumMesec()  {
		return fWD_enumMesec(new WDEntier(0));
	}

	/**
	 * Returns true when the text has only the digits 0-9 and at most one dot that is not the first
	 * character. For example "12.5" is true, while ".5", "1.2.3" and "-3" are false. An empty
	 * string and a trailing dot such as "12." both give true.
	 */
	public static WDObjet fWD_jesteNumeric(WDObjet vWD_i_string)  {
		initExecProcGlobale("jesteNumeric");
		try {
			WDObjet vWD_bilaTacka=new WDBooleen();
			vWD_i_string=WDParametre.traiterParametre(vWD_i_string, 1, false, 19);
			WDObjet vWD_i=new WDEntier();
			for (vWD_i.setValeur(1); (vWD_i).opInfEgal(WDAPIChaine.taille(vWD_i_string)); vWD_i.opInc()) {
				// A dot in first position or a second dot ends the check with false.
				if ((vWD_i_string.extraireChaine(vWD_i.getInt())).opEgal(".")) {
					if ((vWD_i).opEgal(1))
						return (new WDBooleen(false));
					if ((vWD_bilaTacka).getBoolean())
						return (new WDBooleen(false));
					vWD_bilaTacka.setValeur(true);
				} else {
					// Any other character outside "0" to "9" by string comparison fails.
					if (((vWD_i_string.extraireChaine(vWD_i.getInt())).opSup("9")) | ((vWD_i_string.extraireChaine(vWD_i.getInt())).opInf("0")))
						return (new WDBooleen(false));
				}
			}
			return (new WDBooleen(true));
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Number of days in the date's month, read as the day part of the month's last day, e.g. 28 or
	 * 29 for February depending on the year.
	 */
	public static WDObjet fWD_brojDanaUMesecu(WDObjet vWD_i_datum)  {
		initExecProcGlobale("brojDanaUMesecu");
		try {
			WDObjet vWD_zadnjiDan=new WDDate();
			vWD_i_datum=WDParametre.traiterParametre(vWD_i_datum, 1, false, 24);
			vWD_zadnjiDan.setValeur(WDAPIDate.dernierJourDuMois(vWD_i_datum));
			return (vWD_zadnjiDan.getJour());
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Transliterates Cyrillic text to Latin character by character. Each character found in the
	 * table's cir column is replaced by its Latin text, which may be two letters such as "lj". Any
	 * other character goes through UnicodeVersAnsi into the ANSI result.
	 */
	public static WDObjet fWD_cirToLat(WDObjet vWD_text)  {
		initExecProcGlobale("cirToLat");
		try {
			WDObjet vWD_rez=new WDChaineA();
			WDObjet vWD_i=new WDEntier();
			WDObjet vWD_k=new WDEntier();
			vWD_text=WDParametre.traiterParametre(vWD_text, 1, true, 16);
			// The table is filled and sorted by cir only when it is empty; latToCir refills it on
			// every call without sorting.
			if ((vWD_slova.getOccurrence()).opEgal(0)) {
				fWD_latCirFirstUse();
				WDAPITableau.tableauTrie(vWD_slova, 4, new WDChaineA("cir"));
			}
			vWD_i.setValeur(1);
			for (; (vWD_i).opInfEgal(WDAPIChaine.taille(vWD_text)); vWD_i.opInc()) {
				// A position greater than 0 means the character was found in the cir column.
				vWD_k.setValeur(WDAPITableau.tableauCherche(vWD_slova, 1, new WDObjet[]{new WDChaineA("cir"),WDAPIChaine.milieu(vWD_text, vWD_i.getInt(), 1)}));
				if (vWD_k.opSup(0)) {
					// Codes shared by two entries, such as "Lj" and "LJ", give back whichever of
					// them the search lands on.
					vWD_rez.setValeur(vWD_rez.opPlus(vWD_slova.get(vWD_k).checkType(GWDCslovoStrct.class).mWD_lat));
				} else {
					vWD_rez.setValeur(vWD_rez.opPlus(WDAPIChaine.UnicodeVersAnsi(WDAPIChaine.milieu(vWD_text, vWD_i.getInt(), 1))));
				}
			}
			return vWD_rez;
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Fills the shared slova table with Latin text and code-point pairs, then builds each entry's
	 * cir character from its code with caractUnicode. Two-character entries are listed before
	 * single letters so latToCir's first-match search takes digraphs whole. Upper and title-case
	 * forms of a digraph share one code.
	 */
	public static void fWD_latCirFirstUse()  {
		initExecProcGlobale("latCirFirstUse");
		try {
			// Latin letter (or digraph) and the code point of its Cyrillic counterpart
			vWD_slova.setValeur(new WDSerie(new WDObjet[]{
				new WDSerie(new WDObjet[]{new WDChaineA("lj"),new WDEntier(1113)}),
				new WDSerie(new WDObjet[]{new WDChaineA("nj"),new WDEntier(1114)}),
				new WDSerie(new WDObjet[]{new WDChaineA("d\u017e"),new WDEntier(1119)}),
				new WDSerie(new WDObjet[]{new WDChaineA("Lj"),new WDEntier(1033)}),
				new WDSerie(new WDObjet[]{new WDChaineA("LJ"),new WDEntier(1033)}),
				new WDSerie(new WDObjet[]{new WDChaineA("Nj"),new WDEntier(1034)}),
				new WDSerie(new WDObjet[]{new WDChaineA("NJ"),new WDEntier(1034)}),
				new WDSerie(new WDObjet[]{new WDChaineA("D\u017e"),new WDEntier(1039)}),
				new WDSerie(new WDObjet[]{new WDChaineA("D\u017d"),new WDEntier(1039)}),
				new WDSerie(new WDObjet[]{new WDChaineA("a"),new WDEntier(1072)}),
				new WDSerie(new WDObjet[]{new WDChaineA("b"),new WDEntier(1073)}),
				new WDSerie(new WDObjet[]{new WDChaineA("v"),new WDEntier(1074)}),
				new WDSerie(new WDObjet[]{new WDChaineA("g"),new WDEntier(1075)}),
				new WDSerie(new WDObjet[]{new WDChaineA("d"),new WDEntier(1076)}),
				new WDSerie(new WDObjet[]{new WDChaineA("\u00f0"),new WDEntier(1106)}),
				new WDSerie(new WDObjet[]{new WDChaineA("e"),new WDEntier(1077)}),
				new WDSerie(new WDObjet[]{new WDChaineA("\u017e"),new WDEntier(1078)}),
				new WDSerie(new WDObjet[]{new WDChaineA("z"),new WDEntier(1079)}),
				new WDSerie(new WDObjet[]{new WDChaineA("i"),new WDEntier(1080)}),
				new WDSerie(new WDObjet[]{new WDChaineA("j"),new WDEntier(1112)}),
				new WDSerie(new WDObjet[]{new WDChaineA("k"),new WDEntier(1082)}),
				new WDSerie(new WDObjet[]{new WDChaineA("l"),new WDEntier(1083)}),
				new WDSerie(new WDObjet[]{new WDChaineA("m"),new WDEntier(1084)}),
				new WDSerie(new WDObjet[]{new WDChaineA("n"),new WDEntier(1085)}),
				new WDSerie(new WDObjet[]{new WDChaineA("o"),new WDEntier(1086)}),
				new WDSerie(new WDObjet[]{new WDChaineA("p"),new WDEntier(1087)}),
				new WDSerie(new WDObjet[]{new WDChaineA("r"),new WDEntier(1088)}),
				new WDSerie(new WDObjet[]{new WDChaineA("s"),new WDEntier(1089)}),
				new WDSerie(new WDObjet[]{new WDChaineA("t"),new WDEntier(1090)}),
				new WDSerie(new WDObjet[]{new WDChaineA("\u00e6"),new WDEntier(1115)}),
				new WDSerie(new WDObjet[]{new WDChaineA("u"),new WDEntier(1091)}),
				new WDSerie(new WDObjet[]{new WDChaineA("f"),new WDEntier(1092)}),
				new WDSerie(new WDObjet[]{new WDChaineA("h"),new WDEntier(1093)}),
				new WDSerie(new WDObjet[]{new WDChaineA("c"),new WDEntier(1094)}),
				new WDSerie(new WDObjet[]{new WDChaineA("\u00e8"),new WDEntier(1095)}),
				new WDSerie(new WDObjet[]{new WDChaineA("\u0161"),new WDEntier(1096)}),
				new WDSerie(new WDObjet[]{new WDChaineA("A"),new WDEntier(1040)}),
				new WDSerie(new WDObjet[]{new WDChaineA("B"),new WDEntier(1041)}),
				new WDSerie(new WDObjet[]{new WDChaineA("V"),new WDEntier(1042)}),
				new WDSerie(new WDObjet[]{new WDChaineA("G"),new WDEntier(1043)}),
				new WDSerie(new WDObjet[]{new WDChaineA("D"),new WDEntier(1044)}),
				new WDSerie(new WDObjet[]{new WDChaineA("\u00d0"),new WDEntier(1026)}),
				new WDSerie(new WDObjet[]{new WDChaineA("E"),new WDEntier(1045)}),
				new WDSerie(new WDObjet[]{new WDChaineA("\u017d"),new WDEntier(1046)}),
				new WDSerie(new WDObjet[]{new WDChaineA("Z"),new WDEntier(1047)}),
				new WDSerie(new WDObjet[]{new WDChaineA("I"),new WDEntier(1048)}),
				new WDSerie(new WDObjet[]{new WDChaineA("J"),new WDEntier(1032)}),
				new WDSerie(new WDObjet[]{new WDChaineA("K"),new WDEntier(1050)}),
				new WDSerie(new WDObjet[]{new WDChaineA("L"),new WDEntier(1051)}),
				new WDSerie(new WDObjet[]{new WDChaineA("M"),new WDEntier(1052)}),
				new WDSerie(new WDObjet[]{new WDChaineA("N"),new WDEntier(1053)}),
				new WDSerie(new WDObjet[]{new WDChaineA("O"),new WDEntier(1054)}),
				new WDSerie(new WDObjet[]{new WDChaineA("P"),new WDEntier(1055)}),
				new WDSerie(new WDObjet[]{new WDChaineA("R"),new WDEntier(1056)}),
				new WDSerie(new WDObjet[]{new WDChaineA("S"),new WDEntier(1057)}),
				new WDSerie(new WDObjet[]{new WDChaineA("T"),new WDEntier(1058)}),
				new WDSerie(new WDObjet[]{new WDChaineA("\u00c6"),new WDEntier(1035)}),
				new WDSerie(new WDObjet[]{new WDChaineA("U"),new WDEntier(1059)}),
				new WDSerie(new WDObjet[]{new WDChaineA("F"),new WDEntier(1060)}),
				new WDSerie(new WDObjet[]{new WDChaineA("H"),new WDEntier(1061)}),
				new WDSerie(new WDObjet[]{new WDChaineA("C"),new WDEntier(1062)}),
				new WDSerie(new WDObjet[]{WDAPIChaine.caract(200),new WDEntier(1063)}),
				new WDSerie(new WDObjet[]{new WDChaineA("\u0160"),new WDEntier(1064)}),
				new WDSerie(new WDObjet[]{new WDChaineA(">="),new WDEntier(8805)}),
				new WDSerie(new WDObjet[]{new WDChaineA("<="),new WDEntier(8804)})}));
			IWDParcours parcours2 = null;
			try {
				WDObjet vWD_s=WDParcoursFactory.creerVariableParcours(vWD_slova);
				parcours2 = WDParcoursFactory.pourTout(vWD_slova, vWD_s, null, null, null, 0, 2);
				while (parcours2.testParcours()) {
					// Converts the stored code point into the one-character Cyrillic string that
					// latToCir appends and cirToLat searches.
					parcours2.getVariableParcours().checkType(GWDCslovoStrct.class).mWD_cir.setValeur(WDAPIChaine.caractUnicode(parcours2.getVariableParcours().checkType(GWDCslovoStrct.class).mWD_cirInt.getInt()));
				}
			} finally {
				if (parcours2!=null) {
					parcours2.finParcours();
				}
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Weekday names numbered from Monday as 1 to Sunday as 7, the numbering dateToString2 passes
	 * in from dateVersJour. An argument of 0, the default, returns the whole array.
	 */
	public static WDObjet fWD_enumDan(WDObjet vWD_i_dan)  {
		initExecProcGlobale("enumDan");
		try {
			vWD_i_dan=WDParametre.traiterParametre(vWD_i_dan, 1, true, 8);
			WDObjet vWD_arr=new WDTableauAssociatif(0, new WDChaineA(""), 19, 0, 19);
			vWD_arr.setValeur(new WDSerie(new WDObjet[]{
				new WDSerie(new WDObjet[]{new WDEntier(1),new WDChaineA("Ponedeljak")}),
				new WDSerie(new WDObjet[]{new WDEntier(2),new WDChaineA("Utorak")}),
				new WDSerie(new WDObjet[]{new WDEntier(3),new WDChaineA("Sreda")}),
				new WDSerie(new WDObjet[]{new WDEntier(4),new WDChaineA("\u00c8etvrtak")}),
				new WDSerie(new WDObjet[]{new WDEntier(5),new WDChaineA("Petak")}),
				new WDSerie(new WDObjet[]{new WDEntier(6),new WDChaineA("Subota")}),
				new WDSerie(new WDObjet[]{new WDEntier(7),new WDChaineA("Nedelja")})}));
			if (vWD_i_dan.opDiff(0))
				return vWD_arr.get(vWD_i_dan);
			return vWD_arr;
		} finally {
			finExecProcGlobale();
		}
	}

	public static WDObjet fWD_enumDan()  {
		return fWD_enumDan(new WDEntier(0));
	}


	/**
	 * Shared transliteration table of slovoStrct entries; it holds the unallocated marker until
	 * init runs.
	 */
	public static WDObjet vWD_slova=WDVarNonAllouee.ref;
	/**
	 * Allocates slova as an empty one-dimensional array of slovoStrct and registers it as the
	 * global "slova" of CommonProcedures. It must run before any transliteration call reads or
	 * fills the table.
	 */
	public static void init(){
		vWD_slova=new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur(){
			public WDObjet creerInstance(){
				return new GWDCslovoStrct();
			}
			public int getTypeWL(){
				return 36;
			}
			public boolean isDynamique(){
				return false;
			}
			public Class getClasseWD(){
				return GWDCslovoStrct.class;
			}
		});
		declarerVariableGlobale("CommonProcedures", "slova", vWD_slova);
	}

}
