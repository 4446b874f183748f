/*
 * Shows one report screen, chosen by the "id_selection" extra of the launching intent, by placing
 * the matching fragment in the frm_sub_frag container and showing the "title" extra in the header.
 * Most selections open their fragment at once, sometimes with a "catt" argument so that one
 * fragment class can serve several selections. Eight selections instead store title_main,
 * next_code and main_sub_cat_id in static fields and call check_next_page, which uses the saved
 * role and the sector, zone and division ids to open a location list first. A later call to
 * befor_police_station with a police id reads next_code, swaps in the final report fragment with
 * that id as "poli", and restores the saved title. The fields and the header view are static, so
 * these steps share state through the class rather than through one activity object.
 */
package com.Ralnevio.vadodara_daily_reports;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.Ralnevio.vadodara_daily_reports.Fragment.Accedantel_guna_vigat_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Adhibit_incharge_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Ajdin_gum_thayel_barako_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Ajroj_bandobast_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Ajroj_bandobast_traffic_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Atakayati_hed_wise_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Atakayati_pagla_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Auto_riksa_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.B_rol_bharel_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.CRPC_Ektalis_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Chalu_varse_khovayel_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Check_New_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Chokkhu_mahakam_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Crpc_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Dcb_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Division_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.E_chalan_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.E_gujkop_hedar_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Garfod_chori_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Gum_thayel_barako_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Gunhani_akadakia_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Homegard_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Intercept_kamgiri_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Krain_info_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.MCR_ange_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Nasta_farta_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Night_round_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Night_round_ma_farva_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Part_1_5_6_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Patrak_bar_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Police_and_kacheri_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Police_part_1_5_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Police_s_wize_panding_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Police_station_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Poste_heko_poko_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Poste_vistarma_nara_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Prohibition_gunhani_hakikat_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Raja_upar_sarkari_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Rto_dand_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Samans_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Sector_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Signal_blink_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Sthar_dand_vasulat_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Teliphone_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Traffic_jam_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Traffic_part_1_5_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Trb_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Vahan_checkin_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.Zone_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.poli_farvela_vahano_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.saher_banel_banav_Fragment;
import com.Ralnevio.vadodara_daily_reports.Fragment.traffic_signal_Fragment;
import com.Ralnevio.vadodara_daily_reports.helper.ApplicationPreferences;

/**
 * Every navigation step in this activity is a replace on the single frm_sub_frag container, so at
 * most one report or list fragment shows at a time. Apart from the container, the header text is
 * the only view the code changes.
 */
public class Sub_Page_Activity extends Base_Activity {

    FrameLayout frm_sub_frag;
    /**
     * Holds the code of the selection whose final fragment is still to come; befor_police_station
     * compares it against ten codes. It starts as "" and only the 203 and 234 branches and the
     * eight two-step branches of bindid write it. A direct selection leaves whatever value an
     * earlier selection stored.
     */
    public static String next_code = "";
    public static String cat_name_pass;
    ImageView img_sub_back;
    /**
     * Static, so whichever bindid call ran last decides which header check_next_page and
     * befor_police_station write to. Both methods take an activity argument, but they use it only
     * for its fragment manager and, in check_next_page, its resources.
     */
    public static TextView txt_sub_main_title;
    /**
     * Intent title kept for a later step. check_next_page overwrites the header with a level name
     * such as the sector string, and befor_police_station writes this saved value back.
     */
    public static String title_main = "";
    /**
     * Set by the eight two-step branches to values such as "58" for 204 or "1006" for 209. This
     * class only writes it, and the 203 and 234 branches leave whatever an earlier two-step branch
     * stored.
     */
    public static String main_sub_cat_id = "";
    public static String back = "";
    public static CheckBox checkbox_sele;

    /**
     * All setup happens here, so the first fragment is chosen once each time the activity is
     * created, from the same intent extras each time.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the FragmentActivity machinery, including the support
        // fragment manager used by every transaction below, is ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_page);
        // bindid depends on the views inflated by setContentView; if it ran earlier, each
        // findViewById would return null and the first setText or setOnClickListener would fail.
        bindid();
    }

    /**
     * Finds the header views, then picks the first content from the intent extras. Direct branches
     * set the header to the "title" extra and replace the container straight away. Two-step
     * branches leave the header to check_next_page and only record what befor_police_station needs
     * later.
     */
    private void bindid() {
        frm_sub_frag = findViewById(R.id.frm_sub_frag);
        img_sub_back = findViewById(R.id.img_sub_back);
        txt_sub_main_title = findViewById(R.id.txt_sub_main_title);

        // The header arrow calls onBackPressed, so the arrow and the system back key follow
        // exactly the same path.
        img_sub_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Without extras no branch runs, the container stays empty and the header keeps whatever
        // text the layout gives it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each branch calls getString("id_selection") again and compares it
            // case-insensitively. The extra must be a String: a missing or non-String value makes
            // getString return null, and the first equalsIgnoreCase then throws a
            // NullPointerException. A code that matches no branch leaves the container empty.
            if (bundle.getString("id_selection").equalsIgnoreCase("201")) {
                // This is the pattern for direct branches: show the intent title, then replace the
                // container with a new fragment. replace removes any fragment already in the
                // container, and commit only schedules the change, so the fragment attaches after
                // onCreate returns.
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Gunhani_akadakia_Fragment secondFragment = new Gunhani_akadakia_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                // The transaction is not added to the back stack, so no back-stack pop can undo
                // it; the same holds for every direct branch in this chain.
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("202")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // The class name starts in lower case, as in several other imported fragments; it
                // is used exactly as declared.
                saher_banel_banav_Fragment secondFragment = new saher_banel_banav_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("243")) {
                // Code 243 sits out of numeric order between 202 and 203. Every code in the chain
                // is distinct, so a branch's position never changes which branch runs, and a new
                // code only has to differ from all existing ones.
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Chokkhu_mahakam_Fragment secondFragment = new Chokkhu_mahakam_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("203")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                // Part_1_5_6_Fragment receives catt as the String "1" here and "2" for code 234.
                // It has to read catt with getString, because getInt on a String value returns the
                // default instead.
                Bundle args = new Bundle();
                args.putString("catt", "1");
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Part_1_5_6_Fragment secondFragment = new Part_1_5_6_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
                // Unlike the other direct branches, 203 also records the title and its code. After
                // that, a befor_police_station call opens Police_part_1_5_Fragment with catt "1"
                // and the chosen police id, and writes this same title back.
                title_main = bundle.getString("title");
                next_code = "203";
            } else if (bundle.getString("id_selection").equalsIgnoreCase("234")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                // Same fragment class as 203, told apart only by catt "2". next_code "234" later
                // leads befor_police_station to Police_part_1_5_Fragment with the matching catt.
                args.putString("catt", "2");
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Part_1_5_6_Fragment secondFragment = new Part_1_5_6_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
                title_main = bundle.getString("title");
                next_code = "234";
            } else if (bundle.getString("id_selection").equalsIgnoreCase("204")) {
                // Two-step branch: the header is not set from the intent here because
                // check_next_page writes a level name straight away. The title is saved for
                // befor_police_station to restore once a police station is chosen, and next_code
                // "204" then selects Police_part_1_5_Fragment.
                title_main = bundle.getString("title");
                next_code = "204";
                main_sub_cat_id = "58";

                // The role and the sector, zone and division ids are read from saved preferences
                // under the keys RoleId, SectorId, ZoneId and DivisionId. The role alone decides
                // which list appears first, and a role other than "1" to "6" shows nothing.
                check_next_page(Sub_Page_Activity.this, ApplicationPreferences.getValue("SectorId", "", this), ApplicationPreferences.getValue("ZoneId", "", this), ApplicationPreferences.getValue("DivisionId", "", this), ApplicationPreferences.getValue("RoleId", "", this));

            } else if (bundle.getString("id_selection").equalsIgnoreCase("242")) {
                // Same flow as 204 but with next_code "242". Both end in Police_part_1_5_Fragment
                // and differ only in the catt that befor_police_station passes.
                title_main = bundle.getString("title");
                next_code = "242";
                main_sub_cat_id = "100";

                check_next_page(Sub_Page_Activity.this, ApplicationPreferences.getValue("SectorId", "", this), ApplicationPreferences.getValue("ZoneId", "", this), ApplicationPreferences.getValue("DivisionId", "", this), ApplicationPreferences.getValue("RoleId", "", this));

            } else if (bundle.getString("id_selection").equalsIgnoreCase("205")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Codes 205 and 206 open different fragment classes without arguments, so the
                // class itself is all that separates the two screens.
                Atakayati_hed_wise_Fragment secondFragment = new Atakayati_hed_wise_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("206")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Atakayati_pagla_Fragment secondFragment = new Atakayati_pagla_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("233")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // 233 is out of numeric order here as well. Like the other argument-free branches,
                // it gives the fragment nothing but its container.
                Prohibition_gunhani_hakikat_Fragment secondFragment = new Prohibition_gunhani_hakikat_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("207")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                // Samans_Fragment serves five codes told apart by an int catt: 207 gives 26, 235
                // gives 27, 236 gives 28, 208 gives 29 and 237 gives 30. These are ints, unlike
                // the String catt given to Part_1_5_6_Fragment, so the fragment must read them
                // with getInt; getString on this key returns null.
                args.putInt("catt", 26);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Samans_Fragment secondFragment = new Samans_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("235")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 27);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Samans_Fragment secondFragment = new Samans_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("236")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 28);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Samans_Fragment secondFragment = new Samans_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("208")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 29);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Samans_Fragment secondFragment = new Samans_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("237")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 30);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Samans_Fragment secondFragment = new Samans_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("209")) {
                // Two-step branch. next_code "209" makes befor_police_station open
                // Raja_upar_sarkari_Fragment, and "1006" goes into main_sub_cat_id. The saved
                // title replaces the level name once a police station is chosen.
                title_main = bundle.getString("title");
                next_code = "209";
                main_sub_cat_id = "1006";

                // The same call and preference keys appear in all eight two-step branches. Only
                // the three static fields set just above differ between them, so a new two-step
                // code needs its own entry in befor_police_station too.
                check_next_page(Sub_Page_Activity.this, ApplicationPreferences.getValue("SectorId", "", this), ApplicationPreferences.getValue("ZoneId", "", this), ApplicationPreferences.getValue("DivisionId", "", this), ApplicationPreferences.getValue("RoleId", "", this));

            } else if (bundle.getString("id_selection").equalsIgnoreCase("210")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Night_round_Fragment secondFragment = new Night_round_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("211")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Poste_vistarma_nara_Fragment secondFragment = new Poste_vistarma_nara_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("212")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Night_round_ma_farva_Fragment secondFragment = new Night_round_ma_farva_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("213")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Poste_heko_poko_Fragment secondFragment = new Poste_heko_poko_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("214")) {
                // next_code "214" later maps to Crpc_Fragment in befor_police_station, and
                // main_sub_cat_id becomes "1001".
                title_main = bundle.getString("title");
                next_code = "214";
                main_sub_cat_id = "1001";

                check_next_page(Sub_Page_Activity.this, ApplicationPreferences.getValue("SectorId", "", this), ApplicationPreferences.getValue("ZoneId", "", this), ApplicationPreferences.getValue("DivisionId", "", this), ApplicationPreferences.getValue("RoleId", "", this));

            } else if (bundle.getString("id_selection").equalsIgnoreCase("215")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Dcb_Fragment secondFragment = new Dcb_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("216")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Garfod_chori_Fragment secondFragment = new Garfod_chori_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("217")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Code 217 is followed by 241, which sits out of numeric order before 218. Both
                // open fragments without arguments, so their order has no effect.
                Vahan_checkin_Fragment secondFragment = new Vahan_checkin_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("241")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Rto_dand_Fragment secondFragment = new Rto_dand_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("218")) {
                // next_code "218" later maps to MCR_ange_Fragment, and main_sub_cat_id becomes
                // "1002". The header shows a level name until befor_police_station restores this
                // title.
                title_main = bundle.getString("title");
                next_code = "218";
                main_sub_cat_id = "1002";

                check_next_page(Sub_Page_Activity.this, ApplicationPreferences.getValue("SectorId", "", this), ApplicationPreferences.getValue("ZoneId", "", this), ApplicationPreferences.getValue("DivisionId", "", this), ApplicationPreferences.getValue("RoleId", "", this));

            } else if (bundle.getString("id_selection").equalsIgnoreCase("219")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                // Codes 219 and 220 share Gum_thayel_barako_Fragment, told apart by int catt 0 and
                // 1. getInt also returns 0 when the key is absent, so for a fragment reading catt
                // with getInt, 219 looks the same as having no argument at all.
                args.putInt("catt", 0);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Gum_thayel_barako_Fragment secondFragment = new Gum_thayel_barako_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("220")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 1);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Gum_thayel_barako_Fragment secondFragment = new Gum_thayel_barako_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("221")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Codes 221 and 222 open two separate fragment classes with no arguments, even
                // though 221's class name contains the 219/220 class name.
                Ajdin_gum_thayel_barako_Fragment secondFragment = new Ajdin_gum_thayel_barako_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("222")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Chalu_varse_khovayel_Fragment secondFragment = new Chalu_varse_khovayel_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("223")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Teliphone_Fragment secondFragment = new Teliphone_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("224")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                poli_farvela_vahano_Fragment secondFragment = new poli_farvela_vahano_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("225")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Nasta_farta_Fragment secondFragment = new Nasta_farta_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("226")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                // B_rol_bharel_Fragment serves four codes told apart by an int catt: 226 gives 76,
                // 238 gives 77, 239 gives 78 and 240 gives 79. As with Samans_Fragment, the
                // fragment must read these with getInt.
                args.putInt("catt", 76);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                B_rol_bharel_Fragment secondFragment = new B_rol_bharel_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("238")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 77);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                B_rol_bharel_Fragment secondFragment = new B_rol_bharel_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("239")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 78);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                B_rol_bharel_Fragment secondFragment = new B_rol_bharel_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("240")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 79);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                B_rol_bharel_Fragment secondFragment = new B_rol_bharel_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("227")) {
                // next_code "227" later maps to CRPC_Ektalis_Fragment, and main_sub_cat_id becomes
                // "1003".
                title_main = bundle.getString("title");
                next_code = "227";
                main_sub_cat_id = "1003";

                check_next_page(Sub_Page_Activity.this, ApplicationPreferences.getValue("SectorId", "", this), ApplicationPreferences.getValue("ZoneId", "", this), ApplicationPreferences.getValue("DivisionId", "", this), ApplicationPreferences.getValue("RoleId", "", this));

            } else if (bundle.getString("id_selection").equalsIgnoreCase("228")) {
                // next_code "228" later maps to Auto_riksa_Fragment, and main_sub_cat_id becomes
                // "1004".
                title_main = bundle.getString("title");
                next_code = "228";
                main_sub_cat_id = "1004";

                check_next_page(Sub_Page_Activity.this, ApplicationPreferences.getValue("SectorId", "", this), ApplicationPreferences.getValue("ZoneId", "", this), ApplicationPreferences.getValue("DivisionId", "", this), ApplicationPreferences.getValue("RoleId", "", this));

            } else if (bundle.getString("id_selection").equalsIgnoreCase("229")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Police_s_wize_panding_Fragment secondFragment = new Police_s_wize_panding_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("230")) {
                // next_code "230" later maps to Police_and_kacheri_Fragment, and main_sub_cat_id
                // becomes "1005". This is the last of the eight two-step codes.
                title_main = bundle.getString("title");
                next_code = "230";
                main_sub_cat_id = "1005";

                check_next_page(Sub_Page_Activity.this, ApplicationPreferences.getValue("SectorId", "", this), ApplicationPreferences.getValue("ZoneId", "", this), ApplicationPreferences.getValue("DivisionId", "", this), ApplicationPreferences.getValue("RoleId", "", this));

            } else if (bundle.getString("id_selection").equalsIgnoreCase("231")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Ajroj_bandobast_Fragment is a separate class from the
                // Ajroj_bandobast_traffic_Fragment opened by code 121, and each is reached by its
                // own code.
                Ajroj_bandobast_Fragment secondFragment = new Ajroj_bandobast_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("232")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                E_gujkop_hedar_Fragment secondFragment = new E_gujkop_hedar_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();

            } else if (bundle.getString("id_selection").equalsIgnoreCase("101")) {
                // The 1xx codes start here and share one chain with the 2xx codes above.
                // Traffic_part_1_5_Fragment serves 101, 104 and 107 with int catt 1, 2 and 3, and,
                // unlike 203 and 234, none of these sets next_code.
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 1);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Traffic_part_1_5_Fragment secondFragment = new Traffic_part_1_5_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("102")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Accedantel_guna_vigat_Fragment secondFragment = new Accedantel_guna_vigat_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("103")) {
                // Sthar_dand_vasulat_Fragment serves 103 with int catt 1 and 105 with int catt 2.
                // These branches store nothing in the static fields, so befor_police_station keeps
                // acting on any earlier next_code.
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 1);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Sthar_dand_vasulat_Fragment secondFragment = new Sthar_dand_vasulat_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("104")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 2);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Traffic_part_1_5_Fragment secondFragment = new Traffic_part_1_5_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("105")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 2);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Sthar_dand_vasulat_Fragment secondFragment = new Sthar_dand_vasulat_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();

            } else if (bundle.getString("id_selection").equalsIgnoreCase("106")) {
                // Krain_info_Fragment serves 106 with int catt 1 and 118 with int catt 2. The 118
                // branch sits between 106 and 107 rather than in numeric order.
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 1);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Krain_info_Fragment secondFragment = new Krain_info_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("118")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 2);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Krain_info_Fragment secondFragment = new Krain_info_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("107")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                Bundle args = new Bundle();
                args.putInt("catt", 3);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Traffic_part_1_5_Fragment secondFragment = new Traffic_part_1_5_Fragment();
                secondFragment.setArguments(args);
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();

            } else if (bundle.getString("id_selection").equalsIgnoreCase("108")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // E_chalan_Fragment and the fragments for 109 to 112 get no arguments; for each of
                // them the only input from this activity is the header title.
                E_chalan_Fragment secondFragment = new E_chalan_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();

            } else if (bundle.getString("id_selection").equalsIgnoreCase("109")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Homegard_Fragment secondFragment = new Homegard_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("110")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                traffic_signal_Fragment secondFragment = new traffic_signal_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("111")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Signal_blink_Fragment secondFragment = new Signal_blink_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("112")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Traffic_jam_Fragment secondFragment = new Traffic_jam_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();

            } else if (bundle.getString("id_selection").equalsIgnoreCase("113")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // Codes 113 and 114 run identical branches: the same fragment class with no
                // arguments. Only the intent title shown in the header differs between them.
                Patrak_bar_Fragment secondFragment = new Patrak_bar_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("114")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Patrak_bar_Fragment secondFragment = new Patrak_bar_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("115")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Intercept_kamgiri_Fragment secondFragment = new Intercept_kamgiri_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();

            } else if (bundle.getString("id_selection").equalsIgnoreCase("116")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Trb_Fragment secondFragment = new Trb_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("117")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.commit();

            } else if (bundle.getString("id_selection").equalsIgnoreCase("120")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // No branch handles code 119, so that code reaches the end of the chain and leaves
                // the container empty, like any other unmatched code.
                Adhibit_incharge_Fragment secondFragment = new Adhibit_incharge_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            } else if (bundle.getString("id_selection").equalsIgnoreCase("121")) {
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Ajroj_bandobast_traffic_Fragment secondFragment = new Ajroj_bandobast_traffic_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();

            }else if (bundle.getString("id_selection").equalsIgnoreCase("10001")) {
                // Last branch. A code that gets past it matches nothing, and the header keeps its
                // layout text because only matched branches call setText.
                txt_sub_main_title.setText(bundle.getString("title"));
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Check_New_Fragment secondFragment = new Check_New_Fragment();
                fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Second step for the codes bindid stored in next_code. It replaces the container with the
     * final report fragment, passes police_id as the String "poli", and writes title_main back to
     * the header. activity must be a FragmentActivity or the cast throws ClassCastException. A
     * next_code outside the ten handled values, including the initial "", changes nothing.
     */
    public void befor_police_station(Activity activity, String police_id) {
        // next_code is static, so the branch taken here follows the most recent storing selection
        // in bindid, even if that selection happened in another instance of this activity.
        if (next_code.equalsIgnoreCase("204")) {
            // Writes back the intent title that check_next_page replaced with a level name such as
            // the sector or zone string.
            txt_sub_main_title.setText(title_main);
            Bundle args = new Bundle();
            // The catt values are Strings here: 204 → "22", 242 → "35", while 203 and 234 keep
            // their "1" and "2". All four codes open Police_part_1_5_Fragment.
            args.putString("catt", "22");
            // "poli" is a String even when it looks numeric, so the receiving fragment must read
            // it with getString.
            args.putString("poli", police_id);
            // The fragment manager comes from the activity passed in, not from this instance. That
            // only makes a difference if a different activity is passed, and the header update
            // still goes to the static view.
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Police_part_1_5_Fragment secondFragment = new Police_part_1_5_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            // None of the transactions here calls addToBackStack, so popping the back stack never
            // brings back the location list this report replaced.
            fragmentTransaction.commit();
        } else if (next_code.equalsIgnoreCase("242")) {
            txt_sub_main_title.setText(title_main);
            Bundle args = new Bundle();
            args.putString("catt", "35");
            args.putString("poli", police_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Police_part_1_5_Fragment secondFragment = new Police_part_1_5_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();
        } else if (next_code.equalsIgnoreCase("209")) {
            // The 209 branch passes only "poli", so Raja_upar_sarkari_Fragment gets no catt. The
            // same is true for the 214, 227, 218, 228 and 230 branches below, where each code has
            // its own fragment class.
            txt_sub_main_title.setText(title_main);
            Bundle args = new Bundle();
            args.putString("poli", police_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Raja_upar_sarkari_Fragment secondFragment = new Raja_upar_sarkari_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();

        } else if (next_code.equalsIgnoreCase("214")) {
            // 214 opens Crpc_Fragment, while 227 below opens the separate CRPC_Ektalis_Fragment,
            // and the two codes never share a class.
            txt_sub_main_title.setText(title_main);
            Bundle args = new Bundle();
            args.putString("poli", police_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Crpc_Fragment secondFragment = new Crpc_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();
        } else if (next_code.equalsIgnoreCase("227")) {
            txt_sub_main_title.setText(title_main);
            Bundle args = new Bundle();
            args.putString("poli", police_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            CRPC_Ektalis_Fragment secondFragment = new CRPC_Ektalis_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();
        } else if (next_code.equalsIgnoreCase("218")) {
            // 218 opens MCR_ange_Fragment with only the police id, after bindid stored "1002" in
            // main_sub_cat_id.
            txt_sub_main_title.setText(title_main);
            Bundle args = new Bundle();
            args.putString("poli", police_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            MCR_ange_Fragment secondFragment = new MCR_ange_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();
        } else if (next_code.equalsIgnoreCase("228")) {
            // 228 opens Auto_riksa_Fragment with only the police id, after bindid stored "1004" in
            // main_sub_cat_id.
            txt_sub_main_title.setText(title_main);
            Bundle args = new Bundle();
            args.putString("poli", police_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Auto_riksa_Fragment secondFragment = new Auto_riksa_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();
        } else if (next_code.equalsIgnoreCase("230")) {
            // 230 opens Police_and_kacheri_Fragment with only the police id, after bindid stored
            // "1005" in main_sub_cat_id.
            txt_sub_main_title.setText(title_main);
            Bundle args = new Bundle();
            args.putString("poli", police_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Police_and_kacheri_Fragment secondFragment = new Police_and_kacheri_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();
        } else if (next_code.equalsIgnoreCase("203")) {
            // 203 reaches this point after Part_1_5_6_Fragment rather than after a location list.
            // bindid already set both the header and title_main to the intent title, so restoring
            // title_main shows that same title.
            txt_sub_main_title.setText(title_main);
            Bundle args = new Bundle();
            args.putString("poli", police_id);
            args.putString("catt", "1");
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Police_part_1_5_Fragment secondFragment = new Police_part_1_5_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();
        } else if (next_code.equalsIgnoreCase("234")) {
            // 234 mirrors 203 but passes catt "2". Bundle keys don't depend on the order they are
            // put in, so putting poli before catt changes nothing.
            txt_sub_main_title.setText(title_main);
            Bundle args = new Bundle();
            args.putString("poli", police_id);
            args.putString("catt", "2");
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Police_part_1_5_Fragment secondFragment = new Police_part_1_5_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();
        }
    }

    /**
     * Opens the first level of the sector → zone → division → police station list that the role
     * starts from. catt holds the parent id for that level.
     */
    public void check_next_page(Activity activity, String sect_id, String zone_id, String divi_id, String role_id) {
        // The user's role decides which level of the sector/zone/division/station list opens first
        if (role_id.equalsIgnoreCase("1") || role_id.equalsIgnoreCase("2")) {
            // Roles "1" and "2" start at the full sector list with catt "0" and ignore all three
            // ids. role_id must be non-null, or the first equalsIgnoreCase throws a
            // NullPointerException. The header shows the sector string resource in place of the
            // intent title.
            txt_sub_main_title.setText(activity.getResources().getString(R.string.sector));
            Bundle args = new Bundle();
            args.putString("catt", "0");
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Sector_Fragment secondFragment = new Sector_Fragment();
            secondFragment.setArguments(args);
            // Roles 1 to 3 commit without addToBackStack, so their first list can't be popped
            // away. Roles 4 to 6 below do add their list to the back stack.
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();
        } else if (role_id.equalsIgnoreCase("3")) {
            // Role "3" opens the same Sector_Fragment but passes the user's own sect_id as catt in
            // place of "0". For example, SectorId "3" gives catt "3".
            txt_sub_main_title.setText(activity.getResources().getString(R.string.sector));
            Bundle args = new Bundle();
            args.putString("catt", sect_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Sector_Fragment secondFragment = new Sector_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.commit();
        } else if (role_id.equalsIgnoreCase("4")) {
            // Role "4" skips the sector level: Zone_Fragment receives sect_id as catt and the
            // header shows the Zone string. For example, SectorId "3" gives Zone_Fragment catt
            // "3".
            txt_sub_main_title.setText(activity.getResources().getString(R.string.Zone));
            Bundle args = new Bundle();
            args.putString("catt", sect_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Zone_Fragment secondFragment = new Zone_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            // Added to the back stack without a name. Popping this entry reverts the replace and
            // brings back the container's previous fragment, which is none when check_next_page
            // was called from bindid.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (role_id.equalsIgnoreCase("5")) {
            // Role "5" starts at Division_Fragment with zone_id as catt, so SectorId is not used.
            // For example, ZoneId "7" gives catt "7" under the Division header.
            txt_sub_main_title.setText(activity.getResources().getString(R.string.Division));
            Bundle args = new Bundle();
            args.putString("catt", zone_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Division_Fragment secondFragment = new Division_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        } else if (role_id.equalsIgnoreCase("6")) {
            // Role "6" goes straight to Police_station_Fragment with divi_id as catt. This is the
            // deepest level this method opens, and only roles "1" to "6" reach any branch.
            txt_sub_main_title.setText(activity.getResources().getString(R.string.PoliceStation));
            Bundle args = new Bundle();
            args.putString("catt", divi_id);
            FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Police_station_Fragment secondFragment = new Police_station_Fragment();
            secondFragment.setArguments(args);
            fragmentTransaction.replace(R.id.frm_sub_frag, secondFragment);
            fragmentTransaction.addToBackStack(null);
            // A role_id outside "1" to "6" falls through every branch, so nothing is committed and
            // the header keeps its earlier text.
            fragmentTransaction.commit();
        }
    }
}
