/*
 * Creates, deletes and synchronises list records kept in the data file lista and their item rows
 * in listastav, working on whichever lista record is current. fWD_dodaj numbers, stamps and adds a
 * record, then opens it on the ErpX web service. fWD_otvoriNaServeru replaces the local broj with
 * the server's number and sets sinhro to 1. fWD_uploadNaServer sends the header with its items,
 * opening first when sinhro is 0, and sets sinhro to 2. Each server call follows a timscanLogin
 * with the shared login object, and failures are read from ErreurDetectee. fWD_brisanje deletes
 * items, then header, inside the shared transaction.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Declares no fields; the list methods work on the current records of lista and listastav and on
 * the shared login, transaction and error objects.
 */
class GWDCClsLista extends WDClasse
{
    /**
     * These four lookups pass straight to WDClasse, since the class declares no members or
     * properties of its own.
     */
    @Override
    protected WDObjet getMembreByName(String sNomMembre)
    {
        return super.getMembreByName(sNomMembre);
    }
    @Override 
    protected boolean getMembreByIndex(int nIndice,Membre membre)
    {
        return super.getMembreByIndex(nIndice,membre);
    }
    @Override
    protected WDPropriete getProprieteByName(String sNomPropriete)
    {
        return super.getProprieteByName(sNomPropriete);
    }
    @Override
    protected WDPropriete getProprieteByIndex(int nIndice)
    {
        return super.getProprieteByIndex(nIndice);
    }

    public GWDCClsLista()
    {
        super();
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }

    @Override
    protected void destructeur()
    {

    }

    /**
     * Returns true once the record is added, or false when a WDException is raised; the value
     * returned by fWD_otvoriNaServeru is not checked here.
     */
    public WDObjet fWD_dodaj()
    {
        initExecMethodeClasse("dodaj");
        try
        {                 
            try 
            {
                // hRaz clears the record buffer first, so fields not set below do not carry values
                // over from a previously read record.
                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lista"));
                // The local number is one past the value fWD_findLast returns for lista.broj: "41"
                // goes through val to 41, so broj becomes 42. fWD_otvoriNaServeru later overwrites
                // it with the server's number.
                WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("broj").setValeur(WDAPIChaine.val(GWDCPCommonProcedures.fWD_findLast(new WDChaineA("lista"), new WDChaineA("broj"))).opPlus(1));
                
                WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("status").setValeur(10);
                // The creator is the user ID of the shared login object, so that object must hold
                // a GWDCClsLogin with a logged-in user before this runs.
                WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("c_user").setValeur(GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID);
                // Adding maintenant to dateDuJour joins today's date and the current time into one
                // timestamp.
                WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("c_date").setValeur(WDAPIDate.dateDuJour().opPlus(WDAPIDate.maintenant()));
                // On a fresh record the modifier and modification time are copied from the creator
                // and creation time just set, so both pairs match.
                WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("m_user").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("c_user"));
                WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("m_date").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("c_date"));
                
                // A failed hAjoute becomes exception 100 carrying hErreurInfo, so control reaches
                // the catch and the server is never called for a record that was not stored.
                if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lista")).opEgal(false))
                    WDAPIVM.exceptionDeclenche(100, WDAPIHF.hErreurInfo().getString());
                
                // Runs only after a successful add, so the current record it reads and saves is
                // the new one.
                fWD_otvoriNaServeru();
            } 
            catch (final WDException e)
            {
                GWDCPCommonProcedures.fWD_exceptionToObjError();
                return new WDBooleen(false);
            }
            finally
            {
                WDException.reset();
            }
            return new WDBooleen(true);
        }
        finally
        {
            finExecMethodeClasse();
        }
    }

    /**
     * Deletes the current lista record and its listastav rows, returning true; on a WDException it
     * calls fWD_cancel on the transaction, records the error and returns false.
     */
    public static WDObjet fWD_brisanje()
    {
        initExecMethodeStatiqueClasse("brisanje","ClsLista");
        try
        {                 
            try 
            {
                GWDPTiMScan.vWD_objTrans.checkType(GWDCClsTransaction.class).fWD_start();
                IWDParcours vWD_$inst1;
                vWD_$inst1 = null;
                try
                {
                    // Walks listastav on its listaid key, limited to the current lista record's
                    // listaid, so lista must be positioned on the list to delete before the call.
                    vWD_$inst1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("listastav"),WDAPIHF.getRubriqueSansCasseNiAccent("listaid"),WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("listaid"),1,true);
                    while (vWD_$inst1.testParcours())
                    {
                        // Each pass deletes the item the walk is currently on.
                        WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("listastav"));
                    }
                }
                finally
                {
                    // finParcours ends the walk even when a deletion throws, before the catch
                    // cancels the transaction.
                    if (vWD_$inst1!=null) vWD_$inst1.finParcours();
                }
                // The header is deleted only after all its items; if the loop throws, this line is
                // never reached.
                WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lista"));
                GWDPTiMScan.vWD_objTrans.checkType(GWDCClsTransaction.class).fWD_endTrs();
            } 
            catch (final WDException e)
            {
                GWDPTiMScan.vWD_objTrans.checkType(GWDCClsTransaction.class).fWD_cancel();
                GWDCPCommonProcedures.fWD_exceptionToObjError();
                return new WDBooleen(false);
            }
            finally
            {
                WDException.reset();
            }
            return new WDBooleen(true);
        }
        finally
        {
            finExecMethodeClasse();
        }
    }

    /**
     * Registers the current lista record on ErpX. Either web-service error returns false with broj
     * and sinhro unchanged; success saves the server's number and sinhro 1 and returns WDVoid, so
     * callers test ErreurDetectee rather than the result.
     */
    public static WDObjet fWD_otvoriNaServeru()
    {
        initExecMethodeStatiqueClasse("otvoriNaServeru","ClsLista");
        try
        {                 
            // The nested variant serialises as {"lista": {c_user, c_date, m_user, m_date, broj}}
            // with the current record's values; listaid and status are not sent.
            WDObjet vWD_varLista = new WDVariant();
            WDObjet vWD_v_broj = new WDEntier();
            
            vWD_varLista.get("lista").get("c_user").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("c_user"));
            vWD_varLista.get("lista").get("c_date").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("c_date"));
            vWD_varLista.get("lista").get("m_user").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("m_user"));
            vWD_varLista.get("lista").get("m_date").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("m_date"));
            vWD_varLista.get("lista").get("broj").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("broj"));

            // Logs in with the shared login object's username, password and firm name plus the
            // executable's VERSION before the actual call.
            WDWSManager.getClientWS("ErpX", "ErpX").invoquerMethode("timscanLogin", GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_username, GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_password, GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_firmaNaziv, WDAPIExe.exeInfo("VERSION"));

            if (WDObjet.ErreurDetectee.getBoolean())
            {
                return new WDBooleen(false);
            }
            
       
            // The JSON goes to timscanOtvoriListu and the answer is stored as an integer, which
            // becomes the new broj below.
            vWD_v_broj.setValeur(WDWSManager.getClientWS("ErpX", "ErpX").invoquerMethode("timscanOtvoriListu", WDAPIVariant.variantVersJSON(vWD_varLista)));
            if (WDObjet.ErreurDetectee.getBoolean())
            {
                return new WDBooleen(false);
            }
                
            // the server assigns the list number; sinhro 1 = opened on the server
            WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("broj").setValeur(vWD_v_broj);
            WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("sinhro").setValeur(1);
                
            // Saves broj and sinhro to the current record, which fWD_uploadNaServer then reads.
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lista"));
            return new WDVoid("fWD_otvoriNaServeru");
        }
        finally
        {
            finExecMethodeClasse();
        }
    }

    /**
     * Sends the current list and its items to ErpX, returning true, or false after storing
     * erreurInfo in the shared error object. With sinhro 2 it returns true without calling the
     * server; with 1 it uploads directly; with 0 it opens first.
     */
    public static WDObjet fWD_uploadNaServer()
    {
        initExecMethodeStatiqueClasse("uploadNaServer","ClsLista");
        try
        {                 
            WDObjet vWD_k = new WDEntier();
            
            // sinhro 2 = already uploaded
            if (WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("sinhro").opEgal(2))
            {
                return new WDBooleen(true);
            }
            
            // sinhro 0 = not yet opened on the server
            if (WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("sinhro").opEgal(0))
            {
                // ErreurDetectee is tested because fWD_otvoriNaServeru reports failure through it
                // and not through an exception.
                fWD_otvoriNaServeru();
                if (WDObjet.ErreurDetectee.getBoolean())
                {
                    GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(WDAPIVM.erreurInfo());
                    return new WDBooleen(false);
                }
            }
            
            // vWD_lst is an instance of the ErpX schema type uplListaStrct, holding the list
            // number and the item array arrStav.
            WDObjet vWD_lst = new WDInstance(new WDWSEntiteXSD("ErpX","uplListaStrct"));   
                    
            // broj is read after the optional opening above, so a list opened in this call sends
            // the server-assigned number.
            vWD_lst.get("broj").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("broj"));
            
            IWDParcours vWD_$inst2;
            vWD_$inst2 = null;
            try
            {
                vWD_$inst2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("listastav"),WDAPIHF.getRubriqueSansCasseNiAccent("listaid"),WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("listaid"),1,true);
                while (vWD_$inst2.testParcours())
                {
                    // tableauAjoute appends one element to arrStav; its result, kept in vWD_k,
                    // addresses that new element for the field copies below.
                    vWD_k.setValeur(WDAPITableau.tableauAjoute(vWD_lst.get("arrStav")));
                    
                    vWD_lst.get("arrStav").get(vWD_k).get("c_user").setValeur(WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("c_user"));
                    vWD_lst.get("arrStav").get(vWD_k).get("m_user").setValeur(WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("m_user"));
                    vWD_lst.get("arrStav").get(vWD_k).get("c_date").setValeur(WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("c_date"));
                    vWD_lst.get("arrStav").get(vWD_k).get("m_date").setValeur(WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("m_date"));
                    vWD_lst.get("arrStav").get(vWD_k).get("kolicina").setValeur(WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("kolicina"));
                    // The local column robaid is sent as the schema field robaID; the other fields
                    // keep their names.
                    vWD_lst.get("arrStav").get(vWD_k).get("robaID").setValeur(WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("robaid"));
                    vWD_lst.get("arrStav").get(vWD_k).get("rb").setValeur(WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("rb"));
                    vWD_lst.get("arrStav").get(vWD_k).get("sifra").setValeur(WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("sifra"));
                }
            }
            finally
            {
                if (vWD_$inst2!=null) vWD_$inst2.finParcours();
            }
                        
            // Logs in again right before the upload, even when fWD_otvoriNaServeru has just done
            // so.
            WDWSManager.getClientWS("ErpX", "ErpX").invoquerMethode("timscanLogin", GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_username, GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_password, GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_firmaNaziv, WDAPIExe.exeInfo("VERSION"));
            
                
            if (WDObjet.ErreurDetectee.getBoolean())
            {
                GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(WDAPIVM.erreurInfo());
                return new WDBooleen(false);
            }
            
            // On an upload error sinhro keeps its value, so a later call tries again; a list
            // opened here now has sinhro 1 and is not opened twice.
            WDWSManager.getClientWS("ErpX", "ErpX").invoquerMethode("timscanUplLista", vWD_lst);
            
            if (WDObjet.ErreurDetectee.getBoolean())
            {
                GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(WDAPIVM.erreurInfo());
                return new WDBooleen(false);
            }
            // sinhro 2 makes later calls return true at once without contacting the server.
            WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("sinhro").setValeur(2);
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lista"));
            return new WDBooleen(true);
        }
        finally
        {
            finExecMethodeClasse();
        }
    }

}
