/*
 * Shows a dashboard of figures fetched from a web service and lets the user open a detail page for
 * each figure. When the view is created, bindid looks up every row and value view, registers the
 * fragment as the one click listener for all of them, and, if the network is up, starts a
 * DashboardRequest whose URL is built from login values kept in ApplicationPreferences. The
 * request runs off the main thread behind a progress dialog. It then either fills the value views
 * from the response's content object or, when Success is "2", clears the stored preferences and
 * returns to Login_Activity. onClick switches between a traffic panel and a police panel, opens
 * and closes collapsible groups, and starts Sub_Page_Activity with a title and an id_selection
 * string, while picking a date stores it and fetches again.
 */
package com.Ralnevio.vadodara_daily_reports.Fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.CustomeView.custome_Textview_bold;
import com.Ralnevio.vadodara_daily_reports.Login_Activity;
import com.Ralnevio.vadodara_daily_reports.R;
import com.Ralnevio.vadodara_daily_reports.Sub_Page_Activity;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;
import com.Ralnevio.vadodara_daily_reports.helper.JSONUtility;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import dmax.dialog.SpotsDialog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick switch handles every registered view, keyed on the view id. onDateSet receives
 * the picker result. Network work happens in the inner DashboardRequest, which writes into this
 * fragment's fields directly, so views and shared fields must exist before a request finishes.
 */
public class Home_Fragment extends Fragment_Base_Fragment implements View.OnClickListener, DatePickerDialog.OnDateSetListener {

    /**
     * The inflated root returned from onCreateView. bindid receives the same object as a
     * parameter, so every lookup runs against this tree.
     */
    View view;
    /**
     * The last dashboard URL that was built. It is rebuilt before each request; the request keeps
     * its own copy passed through its constructor.
     */
    String url;
    /**
     * The scroll container of the whole page. Several group toggles call smoothScrollTo on it
     * after opening a group so the newly shown rows come into view.
     */
    NestedScrollView main_nested;
    /**
     * Value view filled from the response key PlaceFineNumber when a request succeeds.
     */
    TextView txt_sthar_upar_sankhya;
    /**
     * Looked up in bindid but given no listener or visibility change in this file.
     */
    LinearLayout lin_sthar_upar_sankhya;
    /**
     * Clickable rows of the traffic panel. Each row pairs with the TextView of the same suffix
     * declared next, which holds the value fetched for it.
     */
    LinearLayout lin_manjur_mahekam, lin_hajar_mahekam, lin_raja_upar, lin_chokhu_mahekam, lin_bhal_1_5, lin_akasmat_guna,
            lin_mohi_207, lin_p_k_t_k_t, lin_p_k_k_v, lin_s_k_k_t, lin_s_k_k_v, lin_kul_total_karel_v_sn, lin_kul_vasul_dand;

    /**
     * Value views for the rows above, filled only in the flag == 1 branch of onPostExecute. Until
     * then they keep whatever text the layout gives them.
     */
    TextView txt_manjur_mahekam, txt_hajar_mahekam, txt_raja_upar, txt_chokhu_mahekam, txt_bhal_1_5, txt_akasmat_guna,
            txt_mohi_207, txt_p_k_t_k_t, txt_p_k_k_v, txt_s_k_k_t, txt_s_k_k_v, txt_kul_total_karel_v_sn, txt_kul_vasul_dand;

    /**
     * Traffic panel rows for drive, challan and bandobast figures; their matching value views
     * follow.
     */
    LinearLayout lin_drive_karel_kam, lin_drive_vasul, lin_sthar_upar, lin_ajroj_janret, lin_ajroj_esyu, lin_bandobast, lin_vip, lin_festival, lin_sabha, lin_others;
    /**
     * Values for those rows, each taken from its own key in the response's content object.
     */
    TextView txt_drive_karel_kam, txt_drive_vasul, txt_sthar_upar, txt_ajroj_janret, txt_ajroj_esyu, txt_bandobast, txt_vip, txt_festival, txt_sabha, txt_others;
    /**
     * Containers of the two panels. The tab clicks keep exactly one of them visible, and bindid
     * starts with the police one shown.
     */
    LinearLayout lin_main_traffic, lin_main_police;
    /**
     * The two tab labels. Clicking one shows its panel and swaps text colours and backgrounds
     * between the two labels.
     */
    TextView txt_main_police, txt_main_traffic;

    //leave detail
    LinearLayout lin_Leave_detail;
    ImageView img_leav;
    LinearLayout lin_leave_detail_v_g;
    /**
     * Toggle flag for the leave group: true means the next click opens it, false means it is open
     * and the next click closes it. Opening any traffic group sets the other five traffic flags
     * back to true, so their next click opens them again.
     */
    boolean leave_detail = true;

    //crime detail
    LinearLayout lin_crime_detail;
    ImageView img_crime;
    LinearLayout lin_crime_detail_v_g;
    /**
     * Same open-next convention as leave_detail, for the crime group of the traffic panel.
     */
    boolean crime_detail = true;

    //crane detail
    LinearLayout lin_crane_detail;
    ImageView img_crane;
    LinearLayout lin_crane_v_g;
    /**
     * Same convention for the crane group of the traffic panel.
     */
    boolean crane_detail = true;

    //drive detail
    LinearLayout lin_drive_detail;
    ImageView img_drive;
    LinearLayout lin_drive_detail_v_g;
    /**
     * Same convention for the drive group of the traffic panel; opening it also scrolls the page.
     */
    boolean drive_detail = true;

    //traffic challan report detail
    LinearLayout lin_traffic_chal_repo;
    ImageView img_traffic_chal_repo;
    LinearLayout lin_traffic_chal_repo_v_g;
    /**
     * Same convention for the traffic challan group; opening it also scrolls the page.
     */
    boolean traffic_chal = true;

    //bandobast detail
    LinearLayout lin_bandobast_detail;
    LinearLayout lin_bandobast_detail_v_g;
    /**
     * Same convention for the bandobast group. This group has no arrow image field, unlike the
     * other five traffic groups.
     */
    boolean bandobast_detail = true;

    //Leave management
    LinearLayout linLeaveManagment;
    ImageView imgLeavMana;
    LinearLayout linLeaveManagmentVG;
    /**
     * First of the four police panel flags, with the same true-means-opens-next convention.
     * Opening any police group resets the other three police flags to true, while the traffic
     * flags are left alone.
     */
    boolean Leave_managment = true;

    //police manjur mahekam
    LinearLayout linManjurMahekamPolice;
    custome_Textview_bold txtManjurMahekamPolice;

    //police hajar mahekam
    LinearLayout linHajarMahekamPolice;
    custome_Textview_bold txtHajarMahekamPolice;

    //police raja upar
    LinearLayout linRajaUparPolice;
    custome_Textview_bold txtRajaUparPolice;

    //police chokhu mahekam
    LinearLayout linChokhuMahekamPolice;
    custome_Textview_bold txtChokhuMahekamPolice;

    //police morning report
    LinearLayout linMorningRepo;
    ImageView imgMorRepo;
    LinearLayout linMorningRepoVG;
    /**
     * Police panel flag for the morning report group, following the same convention.
     */
    boolean morning_repo = true;

    //police morning reprot bhag 1 to 5
    LinearLayout linBhagOneToFive;
    custome_Textview_bold txtBhagOneToFive;

    //police morning report bhag che
    LinearLayout linBhagChe;
    custome_Textview_bold txtBhagChe;

    //police morning report prohibution
    LinearLayout linProhibution;
    custome_Textview_bold txtProhibution;

    //police morning report a,kasmat mot
    LinearLayout linAkasmatMot;
    custome_Textview_bold txtAkasmatMot;

    //police morning report gum thayel barako
    LinearLayout linGumThayelBarako;
    custome_Textview_bold txtGumThayelBarako;

    //police morning report atakayati pagla
    LinearLayout linAtakayatiPagla;
    custome_Textview_bold txtAtakayatiPagla;

    //police morning report dcb post
    LinearLayout linDcbPost;
    custome_Textview_bold txtDcbPost;

    //police morning report adhikariani
    LinearLayout linAdhikarianiNight;
    custome_Textview_bold txtAdhikarianiNight;

    //police crime detail report
    LinearLayout linCrimeDetailPolice;
    ImageView imgCrimeDetailPolice;
    LinearLayout linCrimeVG;
    /**
     * Police panel flag for the crime detail group, following the same convention.
     */
    boolean crime_detail_police = true;

    //police crime detail samny jamin
    LinearLayout linSamanyJamin;
    custome_Textview_bold txtSamanyJamin;

    //police crime detail pending ahmadabad
    LinearLayout linPemdingahmedabad_daily_reports;
    custome_Textview_bold txtPemdingahmedabad_daily_reports;

    //police crime detail police station ma apvama
    LinearLayout linPoliceSMa;
    custome_Textview_bold txtPoliceSMa;

    //police to police Other report
    LinearLayout linOtherReport;
    ImageView imgOtherRepo;
    LinearLayout linOtherRepoVG;
    /**
     * Police panel flag for the other report group, following the same convention.
     */
    boolean other_report = true;


    //police crime detail nasta farta
    LinearLayout linNastaFarta;
    custome_Textview_bold txtNastaFarta;

    //police crime detail pending arji
    LinearLayout linPendingArji;
    custome_Textview_bold txtPendingArji;

    //police crime detail bandobast ni vigat
    LinearLayout linBandobastNiVigat;
    custome_Textview_bold txtBandobastNiVigat;

    //police crime detail pending nava jog
    LinearLayout linPendingNavaJog;
    custome_Textview_bold txtPendingNavaJog;

    //court ma dali pratiyu
    LinearLayout lin_jamin_layak, lin_bin_jamin_layak, lin_anya, lin_prohi_hakikat;
    /**
     * Value views for the four court rows. Their keys end in P, like the other police values, and
     * they are filled after them.
     */
    TextView txt_jamin_layak, txt_bin_jamin_layak, txt_anya, txt_prohi_hakikat;
    /**
     * Device id label and the date label. The date label is also clickable and opens the date
     * picker.
     */
    TextView txt_device_id, txt_date;
    /**
     * Static, so one value is shared by every instance of this class and readable from other
     * classes. The only assignment in this file writes "a" just before forwarding a click.
     */
    public static String dd = "";

    /**
     * Inflates without a parent, so the root's layout_ attributes are not resolved against a
     * container. All lookup, listener setup and the first fetch happen in bindid, so each new view
     * starts a new request.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, null);
        bindid(view);

        return view;
    }

    /**
     * Last date chosen in the picker, as dd/MM/yyyy.
     */
    String date = "";

    /**
     * Runs once per created view and must finish before any click arrives, because onClick and
     * onPostExecute use these fields without null checks. The order is: find views, attach
     * listeners, set the starting panel, then fetch only when isNetworkAvailable returns true,
     * otherwise show the no-internet toast.
     */
    private void bindid(View view) {

        txt_date = view.findViewById(R.id.txt_date);
        // Shows the stored from_date if there is one, falling back to the literal "Change Date".
        // After a pick, onDateSet rewrites this label with a "Change Date: " prefix.
        txt_date.setText(ApplicationPreferences.getValue("from_date", "Change Date", getActivity()));
        main_nested = view.findViewById(R.id.main_nested);
        lin_manjur_mahekam = view.findViewById(R.id.lin_manjur_mahekam);
        lin_hajar_mahekam = view.findViewById(R.id.lin_hajar_mahekam);
        lin_raja_upar = view.findViewById(R.id.lin_raja_upar);
        lin_chokhu_mahekam = view.findViewById(R.id.lin_chokhu_mahekam);
        lin_bhal_1_5 = view.findViewById(R.id.lin_bhal_1_5);
        lin_akasmat_guna = view.findViewById(R.id.lin_akasmat_guna);
        lin_mohi_207 = view.findViewById(R.id.lin_mohi_207);
        lin_p_k_t_k_t = view.findViewById(R.id.lin_p_k_t_k_t);
        lin_p_k_k_v = view.findViewById(R.id.lin_p_k_k_v);
        lin_s_k_k_t = view.findViewById(R.id.lin_s_k_k_t);
        lin_s_k_k_v = view.findViewById(R.id.lin_s_k_k_v);
        lin_kul_total_karel_v_sn = view.findViewById(R.id.lin_kul_total_karel_v_sn);
        lin_kul_vasul_dand = view.findViewById(R.id.lin_kul_vasul_dand);
        lin_drive_karel_kam = view.findViewById(R.id.lin_drive_karel_kam);
        lin_drive_vasul = view.findViewById(R.id.lin_drive_vasul);
        lin_sthar_upar = view.findViewById(R.id.lin_sthar_upar);
        lin_ajroj_janret = view.findViewById(R.id.lin_ajroj_janret);
        lin_ajroj_esyu = view.findViewById(R.id.lin_ajroj_esyu);
        lin_bandobast = view.findViewById(R.id.lin_bandobast);
        lin_vip = view.findViewById(R.id.lin_vip);
        lin_festival = view.findViewById(R.id.lin_festival);
        lin_sabha = view.findViewById(R.id.lin_sabha);
        lin_others = view.findViewById(R.id.lin_others);

        txt_sthar_upar_sankhya = view.findViewById(R.id.txt_sthar_upar_sankhya);
        lin_sthar_upar_sankhya = view.findViewById(R.id.lin_sthar_upar_sankhya);
        txt_manjur_mahekam = view.findViewById(R.id.txt_manjur_mahekam);
        txt_hajar_mahekam = view.findViewById(R.id.txt_hajar_mahekam);
        txt_raja_upar = view.findViewById(R.id.txt_raja_upar);
        txt_chokhu_mahekam = view.findViewById(R.id.txt_chokhu_mahekam);
        txt_bhal_1_5 = view.findViewById(R.id.txt_bhal_1_5);
        txt_akasmat_guna = view.findViewById(R.id.txt_akasmat_guna);
        txt_mohi_207 = view.findViewById(R.id.txt_mohi_207);
        txt_p_k_t_k_t = view.findViewById(R.id.txt_p_k_t_k_t);
        txt_p_k_k_v = view.findViewById(R.id.txt_p_k_k_v);
        txt_s_k_k_t = view.findViewById(R.id.txt_s_k_k_t);
        txt_s_k_k_v = view.findViewById(R.id.txt_s_k_k_v);
        txt_kul_total_karel_v_sn = view.findViewById(R.id.txt_kul_total_karel_v_sn);
        txt_kul_vasul_dand = view.findViewById(R.id.txt_kul_vasul_dand);
        txt_drive_karel_kam = view.findViewById(R.id.txt_drive_karel_kam);
        txt_drive_vasul = view.findViewById(R.id.txt_drive_vasul);
        txt_sthar_upar = view.findViewById(R.id.txt_sthar_upar);
        txt_ajroj_janret = view.findViewById(R.id.txt_ajroj_janret);
        txt_ajroj_esyu = view.findViewById(R.id.txt_ajroj_esyu);
        txt_bandobast = view.findViewById(R.id.txt_bandobast);
        txt_vip = view.findViewById(R.id.txt_vip);
        txt_festival = view.findViewById(R.id.txt_festival);
        txt_sabha = view.findViewById(R.id.txt_sabha);
        txt_others = view.findViewById(R.id.txt_others);

        lin_leave_detail_v_g = view.findViewById(R.id.lin_leave_detail_v_g);
        lin_crime_detail_v_g = view.findViewById(R.id.lin_crime_detail_v_g);
        lin_crane_v_g = view.findViewById(R.id.lin_crane_v_g);
        lin_drive_detail_v_g = view.findViewById(R.id.lin_drive_detail_v_g);
        lin_traffic_chal_repo_v_g = view.findViewById(R.id.lin_traffic_chal_repo_v_g);
        lin_bandobast_detail_v_g = view.findViewById(R.id.lin_bandobast_detail_v_g);
        lin_Leave_detail = view.findViewById(R.id.lin_Leave_detail);
        lin_crime_detail = view.findViewById(R.id.lin_crime_detail);
        lin_crane_detail = view.findViewById(R.id.lin_crane_detail);
        lin_drive_detail = view.findViewById(R.id.lin_drive_detail);
        lin_traffic_chal_repo = view.findViewById(R.id.lin_traffic_chal_repo);
        lin_bandobast_detail = view.findViewById(R.id.lin_bandobast_detail);
        img_leav = view.findViewById(R.id.img_leav);
        img_crime = view.findViewById(R.id.img_crime);
        img_crane = view.findViewById(R.id.img_crane);
        img_drive = view.findViewById(R.id.img_drive);
        img_traffic_chal_repo = view.findViewById(R.id.img_traffic_chal_repo);

        txt_main_police = view.findViewById(R.id.txt_main_police);
        txt_main_traffic = view.findViewById(R.id.txt_main_traffic);
        lin_main_traffic = view.findViewById(R.id.lin_main_traffic);
        lin_main_police = view.findViewById(R.id.lin_main_police);

        lin_jamin_layak = view.findViewById(R.id.lin_jamin_layak);
        lin_bin_jamin_layak = view.findViewById(R.id.lin_bin_jamin_layak);
        lin_anya = view.findViewById(R.id.lin_anya);
        lin_prohi_hakikat = view.findViewById(R.id.lin_prohi_hakikat);
        // The court rows get their listeners before their value views are looked up. Order does
        // not matter here, because clicks only launch activities and do not touch these text
        // views.
        lin_jamin_layak.setOnClickListener(this);
        lin_bin_jamin_layak.setOnClickListener(this);
        lin_anya.setOnClickListener(this);
        lin_prohi_hakikat.setOnClickListener(this);
        txt_jamin_layak = view.findViewById(R.id.txt_jamin_layak);
        txt_bin_jamin_layak = view.findViewById(R.id.txt_bin_jamin_layak);
        txt_anya = view.findViewById(R.id.txt_anya);
        txt_prohi_hakikat = view.findViewById(R.id.txt_prohi_hakikat);

        // Starting state: police panel shown and traffic panel hidden. The tab label colours are
        // not set here, so they come from the layout until a tab is first clicked.
        lin_main_traffic.setVisibility(View.GONE);
        lin_main_police.setVisibility(View.VISIBLE);
        txt_main_police.setOnClickListener(this);
        txt_main_traffic.setOnClickListener(this);

        // The date label doubles as the button that opens the picker through selectdate.
        txt_date.setOnClickListener(this);
        lin_Leave_detail.setOnClickListener(this);

        lin_crime_detail.setOnClickListener(this);

        lin_crane_detail.setOnClickListener(this);

        lin_drive_detail.setOnClickListener(this);

        lin_traffic_chal_repo.setOnClickListener(this);

        lin_bandobast_detail.setOnClickListener(this);

        lin_manjur_mahekam.setOnClickListener(this);
        lin_hajar_mahekam.setOnClickListener(this);
        lin_raja_upar.setOnClickListener(this);
        lin_chokhu_mahekam.setOnClickListener(this);

        lin_bhal_1_5.setOnClickListener(this);
        lin_akasmat_guna.setOnClickListener(this);
        lin_mohi_207.setOnClickListener(this);
        lin_drive_karel_kam.setOnClickListener(this);
        lin_drive_vasul.setOnClickListener(this);

        lin_p_k_t_k_t.setOnClickListener(this);
        lin_p_k_k_v.setOnClickListener(this);
        lin_s_k_k_t.setOnClickListener(this);
        lin_s_k_k_v.setOnClickListener(this);
        lin_kul_total_karel_v_sn.setOnClickListener(this);
        lin_kul_vasul_dand.setOnClickListener(this);
        lin_sthar_upar.setOnClickListener(this);
        lin_ajroj_janret.setOnClickListener(this);
        lin_ajroj_esyu.setOnClickListener(this);
        lin_bandobast.setOnClickListener(this);
        lin_vip.setOnClickListener(this);
        lin_festival.setOnClickListener(this);
        lin_sabha.setOnClickListener(this);

        lin_others.setOnClickListener(this);

        //device id
        txt_device_id = view.findViewById(R.id.txt_device_id);
        // Shows the stored device_id prefixed with "IMEI: ". Unlike the other preference reads,
        // this one uses the application context.
        txt_device_id.setText("IMEI: " + ApplicationPreferences.getValue("device_id", getActivity().getApplicationContext()));

        //leave management
        linLeaveManagment = view.findViewById(R.id.lin_Leave_managment);
        imgLeavMana = view.findViewById(R.id.img_leav_mana);
        linLeaveManagmentVG = view.findViewById(R.id.lin_Leave_managment_v_g);

        //manjur mahekam police
        linManjurMahekamPolice = view.findViewById(R.id.lin_manjur_mahekam_police);
        txtManjurMahekamPolice = view.findViewById(R.id.txt_manjur_mahekam_police);

        //hajar mahekam police
        linHajarMahekamPolice = view.findViewById(R.id.lin_hajar_mahekam_police);
        txtHajarMahekamPolice = view.findViewById(R.id.txt_hajar_mahekam_police);

        //raja upar police
        linRajaUparPolice = view.findViewById(R.id.lin_raja_upar_police);
        txtRajaUparPolice = view.findViewById(R.id.txt_raja_upar_police);

        //chokhu mahekam police
        linChokhuMahekamPolice = view.findViewById(R.id.lin_chokhu_mahekam_police);
        txtChokhuMahekamPolice = view.findViewById(R.id.txt_chokhu_mahekam_police);

        linMorningRepo = view.findViewById(R.id.lin_morning_repo);
        imgMorRepo = view.findViewById(R.id.img_mor_repo);
        linMorningRepoVG = view.findViewById(R.id.lin_morning_repo_v_g);

        //police morning repo bhaga 1 to 5
        linBhagOneToFive = view.findViewById(R.id.lin_bhag_one_to_five);
        txtBhagOneToFive = view.findViewById(R.id.txt_bhag_one_to_five);

        //police morning repo bhag che
        linBhagChe = view.findViewById(R.id.lin_bhag_che);
        txtBhagChe = view.findViewById(R.id.txt_bhag_che);

        //police morning repo prohibution
        linProhibution = view.findViewById(R.id.lin_prohibution);
        txtProhibution = view.findViewById(R.id.txt_prohibution);

        //police morning repo akashamat mot
        linAkasmatMot = view.findViewById(R.id.lin_akasmat_mot);
        txtAkasmatMot = view.findViewById(R.id.txt_akasmat_mot);

        //police morning repo gum thayel barako
        linGumThayelBarako = view.findViewById(R.id.lin_gum_thayel_barako);
        txtGumThayelBarako = view.findViewById(R.id.txt_gum_thayel_barako);

        //police morning repo atakayati pagla
        linAtakayatiPagla = view.findViewById(R.id.lin_atakayati_pagla);
        txtAtakayatiPagla = view.findViewById(R.id.txt_atakayati_pagla);

        //police morning repo dcb post
        linDcbPost = view.findViewById(R.id.lin_dcb_post);
        txtDcbPost = view.findViewById(R.id.txt_dcb_post);

        //police morning repo adhikariani night
        linAdhikarianiNight = view.findViewById(R.id.lin_adhikariani_night);
        txtAdhikarianiNight = view.findViewById(R.id.txt_adhikariani_night);

        //police crime detail report
        linCrimeDetailPolice = view.findViewById(R.id.lin_crime_detail_police);
        imgCrimeDetailPolice = view.findViewById(R.id.img_crime_detail_police);
        linCrimeVG = view.findViewById(R.id.lin_crime_v_g);

        //police crime detail samany jamin
        linSamanyJamin = view.findViewById(R.id.lin_samany_jamin);
        txtSamanyJamin = view.findViewById(R.id.txt_samany_jamin);

        //police crime detail pending ahmadabad
        linPemdingahmedabad_daily_reports = view.findViewById(R.id.lin_pemding_ahmedabad_daily_reports);
        txtPemdingahmedabad_daily_reports = view.findViewById(R.id.txt_pemding_ahmedabad_daily_reports);

        //police crime detail police station ma apvama
        linPoliceSMa = view.findViewById(R.id.lin_police_s_ma);
        txtPoliceSMa = view.findViewById(R.id.txt_police_s_ma);

        //police ton police other report start
        linOtherReport = view.findViewById(R.id.lin_other_report);
        imgOtherRepo = view.findViewById(R.id.img_other_repo);
        linOtherRepoVG = view.findViewById(R.id.lin_other_repo_v_g);

        //police crime detail nasta farta
        linNastaFarta = view.findViewById(R.id.lin_nasta_farta);
        txtNastaFarta = view.findViewById(R.id.txt_nasta_farta);

        //police crime detail pending arji
        linPendingArji = view.findViewById(R.id.lin_pending_arji);
        txtPendingArji = view.findViewById(R.id.txt_pending_arji);

        //police crime detail bandobast ni vigat
        linBandobastNiVigat = view.findViewById(R.id.lin_bandobast_ni_vigat);
        txtBandobastNiVigat = view.findViewById(R.id.txt_bandobast_ni_vigat);

        //police crime detail pending nava jog
        linPendingNavaJog = view.findViewById(R.id.lin_pending_nava_jog);
        txtPendingNavaJog = view.findViewById(R.id.txt_pending_nava_jog);

        //outside view
        linLeaveManagment.setOnClickListener(this);
        linMorningRepo.setOnClickListener(this);
        linCrimeDetailPolice.setOnClickListener(this);
        linOtherReport.setOnClickListener(this);

        linManjurMahekamPolice.setOnClickListener(this);
        linHajarMahekamPolice.setOnClickListener(this);
        linRajaUparPolice.setOnClickListener(this);
        linChokhuMahekamPolice.setOnClickListener(this);

        linBhagOneToFive.setOnClickListener(this);
        linBhagChe.setOnClickListener(this);
        linProhibution.setOnClickListener(this);
        linAkasmatMot.setOnClickListener(this);
        linGumThayelBarako.setOnClickListener(this);
        linAtakayatiPagla.setOnClickListener(this);
        linDcbPost.setOnClickListener(this);
        linAdhikarianiNight.setOnClickListener(this);

        linSamanyJamin.setOnClickListener(this);
        linPemdingahmedabad_daily_reports.setOnClickListener(this);
        linPoliceSMa.setOnClickListener(this);

        linNastaFarta.setOnClickListener(this);
        linPendingArji.setOnClickListener(this);
        linBandobastNiVigat.setOnClickListener(this);
        linPendingNavaJog.setOnClickListener(this);

        // The first fetch uses the apiDashboard path. Query values are appended exactly as stored,
        // with no encoding, and the two dates fall back to empty text when none are stored. A
        // later date pick builds a similar URL on the apiDashboard_City path instead.
        if (isNetworkAvailable()) {
            url = getResources().getString(R.string.base_url) + "apiDashboard/GetDashboardDetails?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", "", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", "", getActivity());
            // Replaces the task reference, so onDestroy only ever sees the latest request. A
            // request started earlier keeps running unless something else stops it.
            task = new DashboardRequest(url);
            task.execute();
        } else {
            // Without a network, no request is made and the value views keep their layout text.
            toast(getString(R.string.nointernet));
        }
    }

    /**
     * Three kinds of cases share this switch: tab switches, group toggles that change visibility
     * and flags, and rows that start Sub_Page_Activity with a title and id_selection. One row,
     * lin_raja_upar, instead forwards its click to another row.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Shows the police panel. This label gets white text and the button_deactive
            // background, while the traffic label gets colorPrimary text and button_active.
            case R.id.txt_main_police:
                lin_main_traffic.setVisibility(View.GONE);
                lin_main_police.setVisibility(View.VISIBLE);

                txt_main_police.setTextColor(getResources().getColor(R.color.white));
                txt_main_traffic.setTextColor(getResources().getColor(R.color.colorPrimary));

                txt_main_traffic.setBackground(getResources().getDrawable(R.drawable.button_active));
                txt_main_police.setBackground(getResources().getDrawable(R.drawable.button_deactive));

                break;

            // Mirror of the police tab case: the traffic panel is shown, and the two labels swap
            // colours and backgrounds the other way.
            case R.id.txt_main_traffic:
                lin_main_traffic.setVisibility(View.VISIBLE);
                lin_main_police.setVisibility(View.GONE);

                txt_main_police.setTextColor(getResources().getColor(R.color.colorPrimary));
                txt_main_traffic.setTextColor(getResources().getColor(R.color.white));

                txt_main_traffic.setBackground(getResources().getDrawable(R.drawable.button_deactive));
                txt_main_police.setBackground(getResources().getDrawable(R.drawable.button_active));
                break;

            // Opens the date picker. The result comes back later through onDateSet, not here.
            case R.id.txt_date:
                selectdate();
                break;

            //leave detail
            case R.id.lin_Leave_detail:
                // Accordion step for the traffic panel. When closed, it shows this group, hides
                // the other five groups and resets their flags so each would open on its next
                // click. When already open, it only hides this group. Unlike drive, traffic
                // challan and bandobast, opening it does not scroll.
                if (leave_detail) {
                    lin_leave_detail_v_g.setVisibility(View.VISIBLE);

                    lin_crime_detail_v_g.setVisibility(View.GONE);
                    lin_crane_v_g.setVisibility(View.GONE);
                    lin_traffic_chal_repo_v_g.setVisibility(View.GONE);
                    lin_bandobast_detail_v_g.setVisibility(View.GONE);
                    lin_drive_detail_v_g.setVisibility(View.GONE);

                    bandobast_detail = true;
                    traffic_chal = true;
                    crane_detail = true;
                    crime_detail = true;
                    leave_detail = false;
                    drive_detail = true;
                } else {
                    lin_leave_detail_v_g.setVisibility(View.GONE);
                    leave_detail = true;
                }
                break;

            // Same accordion step for the crime group, also without scrolling. All five other
            // traffic groups are hidden and their flags set to true.
            case R.id.lin_crime_detail:
                if (crime_detail) {
                    lin_crime_detail_v_g.setVisibility(View.VISIBLE);

                    lin_leave_detail_v_g.setVisibility(View.GONE);
                    lin_crane_v_g.setVisibility(View.GONE);
                    lin_traffic_chal_repo_v_g.setVisibility(View.GONE);
                    lin_bandobast_detail_v_g.setVisibility(View.GONE);
                    lin_drive_detail_v_g.setVisibility(View.GONE);

                    bandobast_detail = true;
                    traffic_chal = true;
                    crane_detail = true;
                    leave_detail = true;
                    drive_detail = true;
                    crime_detail = false;
                } else {
                    lin_crime_detail_v_g.setVisibility(View.GONE);
                    crime_detail = true;
                }
                break;

            // Same accordion step for the crane group, again with no scroll afterwards.
            case R.id.lin_crane_detail:
                if (crane_detail) {
                    lin_crane_v_g.setVisibility(View.VISIBLE);

                    lin_crime_detail_v_g.setVisibility(View.GONE);
                    lin_leave_detail_v_g.setVisibility(View.GONE);
                    lin_traffic_chal_repo_v_g.setVisibility(View.GONE);
                    lin_drive_detail_v_g.setVisibility(View.GONE);
                    lin_bandobast_detail_v_g.setVisibility(View.GONE);

                    bandobast_detail = true;
                    traffic_chal = true;
                    crane_detail = false;
                    leave_detail = true;
                    drive_detail = true;
                    crime_detail = true;
                } else {
                    lin_crane_v_g.setVisibility(View.GONE);
                    crane_detail = true;
                }
                break;

            // Same accordion step for the drive group, followed by a delayed scroll to a vertical
            // offset of 600 pixels.
            case R.id.lin_drive_detail:
                if (drive_detail) {
                    lin_drive_detail_v_g.setVisibility(View.VISIBLE);

                    lin_crane_v_g.setVisibility(View.GONE);
                    lin_crime_detail_v_g.setVisibility(View.GONE);
                    lin_leave_detail_v_g.setVisibility(View.GONE);
                    lin_traffic_chal_repo_v_g.setVisibility(View.GONE);
                    lin_bandobast_detail_v_g.setVisibility(View.GONE);

                    bandobast_detail = true;
                    traffic_chal = true;
                    crane_detail = true;
                    leave_detail = true;
                    crime_detail = true;
                    drive_detail = false;

                    // The scroll is posted 50 ms later instead of run inline, so it happens after
                    // this click handler returns and the visibility change has been applied. The
                    // offset is absolute, not relative to the group.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            main_nested.setSmoothScrollingEnabled(true);
                            main_nested.smoothScrollTo(0, 600);
                        }
                    }, 50);
                } else {
                    lin_drive_detail_v_g.setVisibility(View.GONE);
                    drive_detail = true;
                }

                break;

            // Same accordion step for the traffic challan group. It hides the other groups before
            // showing this one, and the delayed scroll targets an offset of 1100.
            case R.id.lin_traffic_chal_repo:
                if (traffic_chal) {
                    lin_drive_detail_v_g.setVisibility(View.GONE);
                    lin_crane_v_g.setVisibility(View.GONE);
                    lin_crime_detail_v_g.setVisibility(View.GONE);
                    lin_leave_detail_v_g.setVisibility(View.GONE);

                    lin_traffic_chal_repo_v_g.setVisibility(View.VISIBLE);
                    lin_bandobast_detail_v_g.setVisibility(View.GONE);

                    bandobast_detail = true;
                    traffic_chal = false;
                    crane_detail = true;
                    leave_detail = true;
                    crime_detail = true;
                    drive_detail = true;


                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            main_nested.setSmoothScrollingEnabled(true);
                            // 1100 is a fixed pixel offset, so where it lands depends on the
                            // layout heights above it on the screen.
                            main_nested.smoothScrollTo(0, 1100);
                        }
                    }, 50);

                } else {
                    lin_traffic_chal_repo_v_g.setVisibility(View.GONE);
                    traffic_chal = true;
                }
                break;

            // Same accordion step for the bandobast group, the last of the six traffic groups.
            case R.id.lin_bandobast_detail:

                if (bandobast_detail) {
                    lin_drive_detail_v_g.setVisibility(View.GONE);
                    lin_crane_v_g.setVisibility(View.GONE);
                    lin_crime_detail_v_g.setVisibility(View.GONE);
                    lin_leave_detail_v_g.setVisibility(View.GONE);
                    lin_traffic_chal_repo_v_g.setVisibility(View.GONE);

                    lin_bandobast_detail_v_g.setVisibility(View.VISIBLE);

                    bandobast_detail = false;
                    traffic_chal = true;
                    crane_detail = true;
                    leave_detail = true;
                    crime_detail = true;
                    drive_detail = true;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            main_nested.setSmoothScrollingEnabled(true);
                            // NestedScrollView clamps smoothScrollTo to its scroll range. An
                            // offset of 5000 therefore lands at the bottom whenever the content is
                            // shorter than that, which is how the police group toggles use it as
                            // well.
                            main_nested.smoothScrollTo(0, 5000);
                        }
                    }, 50);

                } else {
                    lin_bandobast_detail_v_g.setVisibility(View.GONE);
                    bandobast_detail = true;
                }

                break;

            // forwards to the police raja upar entry
            case R.id.lin_raja_upar:
                dd = "a";
                linRajaUparPolice.performClick();
                break;

            case R.id.lin_chokhu_mahekam:
                // Each launch case follows this pattern: an explicit Intent to Sub_Page_Activity,
                // the string resource as "title", a numeric id_selection passed as a String, and
                // setFlags, which replaces any flags already on the intent rather than adding to
                // them.
                Intent intent3 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent3.putExtra("title", getResources().getString(R.string.chokhu_mahekam));
                intent3.putExtra("id_selection", "243");
                intent3.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent3);
                break;

            case R.id.lin_bhal_1_5:
                // id_selection values are plain string literals. Changing one changes what the sub
                // page receives, because no mapping is kept in this file.
                Intent intent5 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent5.putExtra("title", getResources().getString(R.string.bhal_1_5));
                intent5.putExtra("id_selection", "101");
                intent5.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent5);
                break;
            case R.id.lin_akasmat_guna:
                Intent intent6 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent6.putExtra("title", getResources().getString(R.string.akasmat_guna));
                intent6.putExtra("id_selection", "102");
                intent6.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent6);
                break;

            case R.id.lin_mohi_207:
                Intent intent7 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent7.putExtra("title", getResources().getString(R.string.mohi_207));
                intent7.putExtra("id_selection", "104");
                intent7.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent7);
                break;

            // The drive rows send id_selection "113" from both this case and the drive_vasul case,
            // so the two launches differ only in their title extra.
            case R.id.lin_drive_karel_kam:
                Intent intent12 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent12.putExtra("title", getResources().getString(R.string.drive_karel_kam));
                intent12.putExtra("id_selection", "113");
                intent12.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent12);
                break;

            // Same id_selection as the drive_karel_kam row; only the title resource differs.
            case R.id.lin_drive_vasul:
                Intent intent13 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent13.putExtra("title", getResources().getString(R.string.drive_vasul));
                intent13.putExtra("id_selection", "113");
                intent13.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent13);
                break;


            // This row and lin_p_k_k_v both send "118". Likewise the two s_k_k rows both send
            // "106", and the two ajroj rows both send "108".
            case R.id.lin_p_k_t_k_t:
                Intent intent8 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent8.putExtra("title", getResources().getString(R.string.p_k_t_k_t));
                intent8.putExtra("id_selection", "118");
                intent8.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent8);
                break;
            case R.id.lin_p_k_k_v:
                Intent intent9 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent9.putExtra("title", getResources().getString(R.string.p_k_k_v));
                intent9.putExtra("id_selection", "118");
                intent9.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent9);
                break;
            // Paired with lin_s_k_k_v, which sends the same id_selection under a different title.
            case R.id.lin_s_k_k_t:
                Intent intent10 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent10.putExtra("title", getResources().getString(R.string.s_k_k_t));
                intent10.putExtra("id_selection", "106");
                intent10.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent10);
                break;
            case R.id.lin_s_k_k_v:
                Intent intent11 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent11.putExtra("title", getResources().getString(R.string.s_k_k_v));
                intent11.putExtra("id_selection", "106");
                intent11.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent11);
                break;

            // Sends "103", a value no other case in this switch uses.
            case R.id.lin_sthar_upar:
                Intent intent16 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent16.putExtra("title", getResources().getString(R.string.sthar_upar));
                intent16.putExtra("id_selection", "103");
                intent16.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent16);
                break;
            // Paired with lin_ajroj_esyu, which sends the same "108" under its own title.
            case R.id.lin_ajroj_janret:
                Intent intent17 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent17.putExtra("title", getResources().getString(R.string.ajroj_janret));
                intent17.putExtra("id_selection", "108");
                intent17.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent17);
                break;
            case R.id.lin_ajroj_esyu:
                Intent intent18 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent18.putExtra("title", getResources().getString(R.string.ajroj_esyu));
                intent18.putExtra("id_selection", "108");
                intent18.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent18);
                break;


            // Accordion step for the police panel, covering four groups: leave management, morning
            // report, crime detail and other report. Opening one hides the other three and resets
            // their flags, then scrolls toward the bottom. A second click only hides this group
            // and sets its flag back to true.
            case R.id.lin_Leave_managment:
                if (Leave_managment) {
                    linOtherRepoVG.setVisibility(View.GONE);
                    linCrimeVG.setVisibility(View.GONE);
                    linMorningRepoVG.setVisibility(View.GONE);
                    linLeaveManagmentVG.setVisibility(View.VISIBLE);
                    Leave_managment = false;
                    morning_repo = true;
                    crime_detail_police = true;
                    other_report = true;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            main_nested.setSmoothScrollingEnabled(true);
                            main_nested.smoothScrollTo(0, 5000);
                        }
                    }, 50);
                } else {
                    linLeaveManagmentVG.setVisibility(View.GONE);
                    Leave_managment = true;
                }
                break;

            // Target of the forwarded click from lin_raja_upar, so changing this case also changes
            // what that traffic row opens.
            case R.id.lin_raja_upar_police:
                Intent intent26 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent26.putExtra("title", getResources().getString(R.string.raja_upar));
                intent26.putExtra("id_selection", "209");
                intent26.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent26);
                break;


            // Same police accordion step for the morning report group, with the same delayed
            // scroll to offset 5000.
            case R.id.lin_morning_repo:
                if (morning_repo) {
                    linOtherRepoVG.setVisibility(View.GONE);
                    linCrimeVG.setVisibility(View.GONE);
                    linMorningRepoVG.setVisibility(View.VISIBLE);
                    linLeaveManagmentVG.setVisibility(View.GONE);
                    Leave_managment = true;
                    morning_repo = false;
                    crime_detail_police = true;
                    other_report = true;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            main_nested.setSmoothScrollingEnabled(true);
                            main_nested.smoothScrollTo(0, 5000);
                        }
                    }, 50);

                } else {
                    linMorningRepoVG.setVisibility(View.GONE);
                    morning_repo = true;
                }
                break;

            // The morning report rows use short title resources (ee through ll) with their own
            // id_selection values. The page is chosen by id_selection and the title resource only
            // supplies the heading text.
            case R.id.lin_bhag_one_to_five:
                Intent intent28 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent28.putExtra("title", getResources().getString(R.string.ee));
                intent28.putExtra("id_selection", "203");
                intent28.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent28);
                break;

            // Sends "234" with the ff title resource.
            case R.id.lin_bhag_che:
                Intent intent29 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent29.putExtra("title", getResources().getString(R.string.ff));
                intent29.putExtra("id_selection", "234");
                intent29.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent29);
                break;

            // Sends "204" with the gg title resource.
            case R.id.lin_prohibution:
                Intent intent30 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent30.putExtra("title", getResources().getString(R.string.gg));
                intent30.putExtra("id_selection", "204");
                intent30.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent30);
                break;

            // Sends "242" with the hh title resource.
            case R.id.lin_akasmat_mot:
                Intent intent31 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent31.putExtra("title", getResources().getString(R.string.hh));
                intent31.putExtra("id_selection", "242");
                intent31.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent31);
                break;

            // Sends "219" with the ii title resource.
            case R.id.lin_gum_thayel_barako:
                Intent intent32 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent32.putExtra("title", getResources().getString(R.string.ii));
                intent32.putExtra("id_selection", "219");
                intent32.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent32);
                break;


            // Sends "205" with the jj title resource.
            case R.id.lin_atakayati_pagla:
                Intent intent33 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent33.putExtra("title", getResources().getString(R.string.jj));
                intent33.putExtra("id_selection", "205");
                intent33.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent33);
                break;

            // Sends "215" with the kk title resource.
            case R.id.lin_dcb_post:
                Intent intent34 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent34.putExtra("title", getResources().getString(R.string.kk));
                intent34.putExtra("id_selection", "215");
                intent34.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent34);
                break;

            // Sends "210" with the ll title resource.
            case R.id.lin_adhikariani_night:
                Intent intent35 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent35.putExtra("title", getResources().getString(R.string.ll));
                intent35.putExtra("id_selection", "210");
                intent35.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent35);
                break;

            // Police accordion step for the crime detail group. It hides other report, morning
            // report and leave management and sets their flags to true before the delayed scroll.
            case R.id.lin_crime_detail_police:
                if (crime_detail_police) {
                    linOtherRepoVG.setVisibility(View.GONE);

                    linCrimeVG.setVisibility(View.VISIBLE);
                    linMorningRepoVG.setVisibility(View.GONE);
                    linLeaveManagmentVG.setVisibility(View.GONE);
                    Leave_managment = true;
                    morning_repo = true;
                    crime_detail_police = false;
                    other_report = true;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            main_nested.setSmoothScrollingEnabled(true);
                            main_nested.smoothScrollTo(0, 5000);
                        }
                    }, 50);
                } else {
                    linCrimeVG.setVisibility(View.GONE);
                    crime_detail_police = true;
                }
                break;

            // Crime detail rows send "207", "208" and "224" with the mm, nn and oo title
            // resources.
            case R.id.lin_samany_jamin:
                Intent intent36 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent36.putExtra("title", getResources().getString(R.string.mm));
                intent36.putExtra("id_selection", "207");
                intent36.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent36);
                break;

            case R.id.lin_pemding_ahmedabad_daily_reports:
                Intent intent37 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent37.putExtra("title", getResources().getString(R.string.nn));
                intent37.putExtra("id_selection", "208");
                intent37.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent37);
                break;

            case R.id.lin_police_s_ma:
                Intent intent38 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent38.putExtra("title", getResources().getString(R.string.oo));
                intent38.putExtra("id_selection", "224");
                intent38.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent38);
                break;

            // Police accordion step for the other report group, following the same order: show
            // this group, hide the other three, reset flags, then scroll after 50 ms.
            case R.id.lin_other_report:
                if (other_report) {
                    linOtherRepoVG.setVisibility(View.VISIBLE);

                    linCrimeVG.setVisibility(View.GONE);
                    linMorningRepoVG.setVisibility(View.GONE);
                    linLeaveManagmentVG.setVisibility(View.GONE);
                    Leave_managment = true;
                    morning_repo = true;
                    crime_detail_police = true;
                    other_report = false;

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            main_nested.setSmoothScrollingEnabled(true);
                            main_nested.smoothScrollTo(0, 5000);
                        }
                    }, 50);
                } else {
                    linOtherRepoVG.setVisibility(View.GONE);
                    other_report = true;
                }
                break;

            // Other report rows send "225", "230", "231" and "229" with the pp through ss title
            // resources.
            case R.id.lin_nasta_farta:
                Intent intent39 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent39.putExtra("title", getResources().getString(R.string.pp));
                intent39.putExtra("id_selection", "225");
                intent39.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent39);
                break;

            case R.id.lin_pending_arji:
                Intent intent40 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent40.putExtra("title", getResources().getString(R.string.qq));
                intent40.putExtra("id_selection", "230");
                intent40.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent40);
                break;

            case R.id.lin_bandobast_ni_vigat:
                Intent intent41 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent41.putExtra("title", getResources().getString(R.string.rr));
                intent41.putExtra("id_selection", "231");
                intent41.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent41);
                break;

            case R.id.lin_pending_nava_jog:
                Intent intent42 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent42.putExtra("title", getResources().getString(R.string.ss));
                intent42.putExtra("id_selection", "229");
                intent42.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent42);
                break;

            //court ma dal pratiyu click event

            case R.id.lin_jamin_layak:
                // Court rows launch the same way, with id_selection "235", "236", "237" and "233".
                // Their values are filled by onPostExecute from keys ending in warantP, noticeP
                // and HakeekatP.
                Intent intent43 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent43.putExtra("title", getResources().getString(R.string.mmqq));
                intent43.putExtra("id_selection", "235");
                intent43.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent43);
                break;

            case R.id.lin_bin_jamin_layak:
                Intent intent44 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent44.putExtra("title", getResources().getString(R.string.mmbb));
                intent44.putExtra("id_selection", "236");
                intent44.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent44);
                break;

            case R.id.lin_anya:
                Intent intent45 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent45.putExtra("title", getResources().getString(R.string.nnanya));
                intent45.putExtra("id_selection", "237");
                intent45.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent45);
                break;

            case R.id.lin_prohi_hakikat:
                Intent intent46 = new Intent(getActivity().getApplicationContext(), Sub_Page_Activity.class);
                intent46.putExtra("title", getResources().getString(R.string.nnprohi));
                intent46.putExtra("id_selection", "233");
                intent46.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                startActivity(intent46);
                break;
        }
    }

    /**
     * Builds and shows the picker and returns at once; the chosen date arrives asynchronously in
     * onDateSet. The picker always opens on today's date, not on the stored from_date.
     */
    private void selectdate() {
        // Get Current Date
        final Calendar c = Calendar.getInstance();

        // Passes this fragment as the OnDateSetListener. Calendar.MONTH is zero-based, which
        // matches what the picker expects and what onDateSet later adds one to.
        final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                Home_Fragment.this,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.vibrate(true);
        // Accent colour comes from a fixed hex string parsed at each call. parseColor throws
        // IllegalArgumentException only for a malformed string, which this literal is not.
        datePickerDialog.setAccentColor(Color.parseColor("#3385da"));
        datePickerDialog.setTitle(getResources().getString(R.string.select_Birth_d));
        // Caps the selectable range at the moment the dialog is built, so days after today cannot
        // be picked.
        datePickerDialog.setMaxDate(Calendar.getInstance());
        // Shown through the activity's framework FragmentManager, which is the manager type this
        // dialog's show method accepts here, under the tag "Datepickerdialog".
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Formats the pick as zero-padded day/month/year, stores it as both from_date and to_date so
     * the query covers a single day, updates the label, and fetches again. The preferences are
     * written before the URL is built, because the URL reads them back.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The picker reports months zero-based, so 0 is January. Adding one turns monthOfYear 8
        // into 9, which is then padded to "09".
        monthOfYear += 1;
        String dmon = String.valueOf(monthOfYear);
        // Pads single digits only. A two-digit month such as 11 stays "11", so both month and day
        // are always exactly two characters.
        if (dmon.length() == 1) {
            dmon = "0" + dmon;
        }

        String dday = String.valueOf(dayOfMonth);
        if (dday.length() == 1) {
            dday = "0" + dday;
        }

        // For example, dayOfMonth 5 and monthOfYear 2 give dday "05" and dmon "03", so date begins
        // "05/03/" followed by the four-digit year.
        date = dday + "/" + dmon + "/" + year;
        ApplicationPreferences.setValue("from_date", date, getActivity());
        ApplicationPreferences.setValue("to_date", date, getActivity());

        // Writes the label directly, without going through the "from_date" preference read that
        // bindid uses.
        txt_date.setText("Change Date: " + date);

        if (isNetworkAvailable()) {
            // Same query parameters as the first fetch, but on the apiDashboard_City path.
            // FromDate and ToDate are read back from the values just stored, so both hold the
            // picked date.
            url = getResources().getString(R.string.base_url) + "apiDashboard_City/GetDashboardDetails?RoleId=" + ApplicationPreferences.getValue("RoleId", getActivity()) + "&PoliceStationId=" + ApplicationPreferences.getValue("PoliceStationId", getActivity()) + "&ZoneId=" + ApplicationPreferences.getValue("ZoneId", getActivity()) + "&DivisionId=" + ApplicationPreferences.getValue("DivisionId", getActivity()) + "&SectorId=" + ApplicationPreferences.getValue("SectorId", getActivity()) + "&FromDate=" + ApplicationPreferences.getValue("from_date", "", getActivity()) + "&ToDate=" + ApplicationPreferences.getValue("to_date", "", getActivity());
            // A second request can start while an earlier one is still running. Both write to the
            // shared dialog, flag and msg fields and to the same views.
            task = new DashboardRequest(url);
            task.execute();
        } else {
            // With no network, the date is still stored and the label still updated, but no values
            // are refreshed.
            toast(getString(R.string.nointernet));
        }
    }

    /**
     * Progress dialog shared with DashboardRequest. Each onPreExecute replaces it, and
     * onPostExecute dismisses whichever dialog the field holds at that moment.
     */
    AlertDialog dialog;
    /**
     * Latest request started by bindid or onDateSet, handed to cancel_request together with the
     * dialog in onDestroy.
     */
    DashboardRequest task;
    /**
     * Result code set by onPostExecute: 1 means Success was "true" and content was read, 2 means
     * Success was "2", and 0 covers every other outcome, including parse failures.
     */
    int flag = 0;
    /**
     * Headers text from the last parsed response. It is shown in a toast only on the flag == 2
     * path.
     */
    String msg = "";

    /**
     * super.onDestroy runs first, then the base class's cancel_request receives the current task
     * and dialog fields, either of which is null if no request was ever started.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancel_request(task, dialog);
    }

    //Network async task *************************************************************************************************************************************************************
    private class DashboardRequest extends AsyncTask<Void, Void, String> {
        /**
         * Parsed response written by doInBackground and read only through String.valueOf on
         * return. It stays null if the web service call throws.
         */
        JSONObject result;
        String url;

        /**
         * Background dashboard fetch of the full request URL given here.
         */
        public DashboardRequest(String url) {
            this.url = url;
        }

        /**
         * Runs on the main thread before the background work. It creates and shows a new
         * SpotsDialog and stores it in the fragment's shared dialog field.
         */
        @Override
        protected void onPreExecute() {
            dialog = new SpotsDialog(getActivity(), getString(R.string.plzwait));
            dialog.show();
        }

        /**
         * Catches Throwable, so any failure of requestWebService_json, including errors, is only
         * logged under the tag "error" and leaves result null.
         */
        @Override
        protected String doInBackground(Void... aVoid) {
            try {
                result = JSONUtility.requestWebService_json(url);
            } catch (Throwable e) {
                Log.d("error", String.valueOf(e.getMessage()));
            }

            // String.valueOf on a null JSONObject returns the text "null". onPostExecute then
            // fails to build a JSONObject from it, the outer catch swallows the exception, and
            // flag stays 0.
            return String.valueOf(result);
        }

        /**
         * Runs on the main thread in two steps: parse the response into flag, msg and content,
         * then act on flag. For example, {"Success":"TRUE","Headers":"h","content":{...}} gives
         * flag 1 because of equalsIgnoreCase, while {"Success":"2","Headers":"h"} gives flag 2.
         * The dialog is dismissed at the end whatever the result.
         */
        @Override
        protected void onPostExecute(String o) {
            // Reset before parsing so a result left over from an earlier request cannot carry into
            // this one.
            flag = 0;
            JSONObject content = null;
            try {
                // Throws JSONException for text that is not a JSON object, such as "null". That is
                // caught by the outer catch, which leaves flag at 0 and msg unchanged.
                JSONObject jObj = new JSONObject(o);
                msg = "";
                try {

                    // getString throws JSONException if Success is missing, which the inner catch
                    // logs and leaves flag at 0. Each branch calls getString("Success") again,
                    // reading the same key each time.
                    if (jObj.getString("Success").equalsIgnoreCase("true")) {

                        msg = jObj.getString("Headers");
                        // content is read before flag is set to 1. If the content key is missing
                        // or not an object, the exception skips the assignment and flag stays 0.
                        content = jObj.getJSONObject("content");
                        flag = 1;

                    } else if (jObj.getString("Success").equalsIgnoreCase("false")) {
                        flag = 0;
                        msg = jObj.getString("Headers");
                    } else if (jObj.getString("Success").equalsIgnoreCase("2")) {

                        // Marks the response for the logout path below. Headers supplies the toast
                        // text shown there.
                        flag = 2;
                        msg = jObj.getString("Headers");


                    } else {
                        // A Success value other than "true", "false" or "2" leaves msg as the
                        // empty string and takes no further action.
                        flag = 0;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {

            }
            // Only this branch updates the views. Each value goes through Html.fromHtml, so markup
            // in the server text is rendered as styled text.
            if (flag == 1) {
                try {


                    // The views are filled in this order. If any key is missing, getString throws,
                    // the empty catch ends the loop, and the views already set keep their new text
                    // while the rest keep their old text.
                    txt_sthar_upar_sankhya.setText(Html.fromHtml(content.getString("PlaceFineNumber")));

                    // Traffic panel values come first, read from keys such as ManjurMahekam and
                    // Rajaupar. The police values after them use keys ending in P.
                    txt_manjur_mahekam.setText(Html.fromHtml(content.getString("ManjurMahekam")));
                    txt_hajar_mahekam.setText(Html.fromHtml(content.getString("HajarMahekam")));
                    txt_raja_upar.setText(Html.fromHtml(content.getString("Rajaupar")));
                    txt_chokhu_mahekam.setText(Html.fromHtml(content.getString("Chokhu_HajarMahekam")));
                    txt_bhal_1_5.setText(Html.fromHtml(content.getString("Part_1_5_Crime")));
                    txt_akasmat_guna.setText(Html.fromHtml(content.getString("vahan_akasmat")));
                    txt_mohi_207.setText(Html.fromHtml(content.getString("MVACT_207")));
                    txt_p_k_t_k_t.setText(Html.fromHtml(content.getString("Praivate_Crane_Number")));
                    txt_p_k_k_v.setText(Html.fromHtml(content.getString("Private_Crane_Amount")));
                    txt_s_k_k_t.setText(Html.fromHtml(content.getString("Sarkari_Crane_Number")));
                    txt_s_k_k_v.setText(Html.fromHtml(content.getString("Sarkari_Crane_Amount")));
                    txt_kul_total_karel_v_sn.setText(Html.fromHtml(content.getString("Total_Crane_Number")));
                    txt_kul_vasul_dand.setText(Html.fromHtml(content.getString("Total_Crane_Amount")));
                    txt_drive_karel_kam.setText(Html.fromHtml(content.getString("DriveCaseNumber")));
                    txt_drive_vasul.setText(Html.fromHtml(content.getString("DriveCaseAmount")));
                    txt_sthar_upar.setText(Html.fromHtml(content.getString("Traffic_Branch_Challan")));
                    txt_ajroj_janret.setText(Html.fromHtml(content.getString("E_Challan")));
                    txt_ajroj_esyu.setText(Html.fromHtml(content.getString("TodaysGeneratedEchallanAmount")));
                    txt_bandobast.setText(Html.fromHtml(content.getString("bandobast_Details")));
                    txt_vip.setText(Html.fromHtml(content.getString("vip")));
                    txt_festival.setText(Html.fromHtml(content.getString("festival")));
                    txt_sabha.setText(Html.fromHtml(content.getString("sabha")));
                    txt_others.setText(Html.fromHtml(content.getString("Other")));

                    //police manjur mahekam
                    txtManjurMahekamPolice.setText(Html.fromHtml(content.getString("Manjur_MahekamP")));
                    //police hajar mahekam
                    txtHajarMahekamPolice.setText(Html.fromHtml(content.getString("Hajar_MahekamP")));
                    //police raja upar
                    txtRajaUparPolice.setText(Html.fromHtml(content.getString("Raja_UparP")));
                    //police chokhu mahekam
                    txtChokhuMahekamPolice.setText(Html.fromHtml(content.getString("ChoKhhu_Hajar_MahekamP")));

                    //morning report bhag 1 to 5
                    txtBhagOneToFive.setText(Html.fromHtml(content.getString("Part_1_To_5P")));
                    //morning report bhag che
                    txtBhagChe.setText(Html.fromHtml(content.getString("Part_6P")));
                    //morning report prohibution
                    txtProhibution.setText(Html.fromHtml(content.getString("ProhibisionP")));
                    //morning report akasmat mot
                    txtAkasmatMot.setText(Html.fromHtml(content.getString("Akashmat_motP")));
                    //morning report gum thayel
                    txtGumThayelBarako.setText(Html.fromHtml(content.getString("Gum_thayel_balako_Stree_PurushP")));
                    //morning report atakayat pagla
                    txtAtakayatiPagla.setText(Html.fromHtml(content.getString("Atkayati_paglani_mahitiP")));
                    //morning report dcb post
                    txtDcbPost.setText(Html.fromHtml(content.getString("DCB_po_station_ni_mahitiP")));
                    //morning report adhikariani night
                    txtAdhikarianiNight.setText(Html.fromHtml(content.getString("Adhikari_shri_ni_night_round_mahitiP")));

                    //crime detail police samny jamin
                    txtSamanyJamin.setText(Html.fromHtml(content.getString("samans_jamin_layak_warantP")));
                    //crime detail pending ahmadabad
                    txtPemdingahmedabad_daily_reports.setText(Html.fromHtml(content.getString("family_court_thi_malti_noticeP")));
                    //crime detail apvama avel drive ni
                    txtPoliceSMa.setText(Html.fromHtml(content.getString("Police_station_ma_apvama_avel_drive_ni_vigatP")));

                    //other report nasta farta
                    txtNastaFarta.setText(Html.fromHtml(content.getString("Nashata_farta_aropi_ni_mahitiP")));
                    //other report pending arji
                    txtPendingArji.setText(Html.fromHtml(content.getString("Pending_arajinu_patrakP")));
                    //other report bandobast ni vigat
                    txtBandobastNiVigat.setText(Html.fromHtml(content.getString("Bandobast_ni_vigat_patrakP")));
                    //other report pending janva jognu
                    txtPendingNavaJog.setText(Html.fromHtml(content.getString("Pending_janva_jognu_patrakP")));

                    // Court row values are read last, so a missing key among the police keys above
                    // leaves these four views unchanged.
                    txt_jamin_layak.setText(Html.fromHtml(content.getString("jamin_layak_warantP")));
                    txt_bin_jamin_layak.setText(Html.fromHtml(content.getString("bin_jamin_layak_warantP")));
                    txt_anya.setText(Html.fromHtml(content.getString("anya_noticeP")));
                    txt_prohi_hakikat.setText(Html.fromHtml(content.getString("ProhibitionHakeekatP")));

                } catch (Exception e) {

                }
            } else if (flag == 2) {
                // session no longer valid: clear stored login and go back to the login screen
                toast(msg);
                // Clears every stored preference, including the RoleId and station ids used in the
                // URLs. It then starts Login_Activity and finishes the host activity, so the user
                // cannot return to this screen with the old values.
                ApplicationPreferences.clearAll(getActivity());
                Intent loginIntent = new Intent(getActivity().getApplicationContext(), Login_Activity.class);
                startActivity(loginIntent);
                getActivity().finish();
            }

            // Checked before dismissing because the logout path or an earlier dismissal may have
            // closed the dialog already. This reads the shared field, which a later request's
            // onPreExecute may have replaced.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }
}
