package AppPackage;

public class Controller {

    /**
     * Holds the last PrincipalGUI passed to a Config_ method, and is null until one of them runs.
     */
    PrincipalGUI PGUI;

    /**
     * Copies column count-4 into column count-5 on every row, overwriting what was there. The
     * table needs at least 5 columns, and an empty table is left untouched.
     */
    public void Sup_temp() {
        for (int i = 0; i < PrincipalGUI.Globales_DBD.D_Model.getRowCount(); i++) {
            PrincipalGUI.Globales_DBD.D_Model.setValueAt(PrincipalGUI.Globales_DBD.D_Model.getValueAt(i, PrincipalGUI.Globales_DBD.D_Model.getColumnCount() - 4), i, PrincipalGUI.Globales_DBD.D_Model.getColumnCount() - 5);
        }
    }

    /**
     * Loads the layer properties for the section named by temporal[0] and the load and deflections
     * of the next matching row at or after j into Globales_RTRO. Returns the row index where the
     * next search should start.
     */
    public int Set_Rtc_Data(int i, int j, String[] temporal) {

        // Pl and ql are sized from loadNumb, and line 250 writes the same length back, so loadNumb
        // is unchanged. Only index 0 is filled below, and any other entries stay 0.
        PrincipalGUI.Globales_RTRO.Pl = new double[PrincipalGUI.Globales_RTRO.loadNumb];
        PrincipalGUI.Globales_RTRO.ql = new double[PrincipalGUI.Globales_RTRO.loadNumb];
        // Deflex_Med is sized from xk, not from Dflctrs_Num. The copy loop at line 231 needs
        // Dflctrs_Num <= xk.length, and any slot it skips stays 0.
        PrincipalGUI.Globales_RTRO.Deflex_Med = new double[PrincipalGUI.Globales_RTRO.xk.length];

        switch (temporal[0]) {
            case "1":
                PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S1LAYERS];
                PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S1LAYERS];
                PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S1LAYERS];

                for (int count = 0; count < PrincipalGUI.Globales_STR.S1LAYERS; count++) {
                    // E and h are divided by 1000, e.g. 3000 becomes 3.0 and 150 becomes 0.15. v
                    // is taken as is.
                    PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S1E[count] / 1000.0;
                    PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S1h[count] / 1000.0;
                }
                // This replaces the array allocated above with the S1v array itself. RTRO.v and
                // STR.S1v then share one array, so writing to either changes both. The same holds
                // for the other sections.
                PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S1v;
                PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s1_IP;

                break;

            case "1_2":
                // The nxt_ flags make "1_2" (and "2_3", "3_4", "4_5") two-phase. The first call
                // loads the lower-numbered section and sets the flag, and every later call loads
                // the higher one. Nothing in this class resets the flags, so they must be cleared
                // elsewhere before a fresh run.
                if (!PrincipalGUI.Globales_RTRO.nxt_1_2) {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S1LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S1LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S1LAYERS];

                    for (int count = 0; count < PrincipalGUI.Globales_STR.S1LAYERS; count++) {
                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S1E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S1h[count] / 1000.0;
                    }
                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S1v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s1_IP;
                    PrincipalGUI.Globales_RTRO.nxt_1_2 = true;
                } else {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                    for (int count = 0; count < PrincipalGUI.Globales_STR.S2LAYERS; count++) {
                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S2E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S2h[count] / 1000.0;
                    }

                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S2v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s2_IP;
                }

                break;

            case "2":
                PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S2LAYERS];

                for (int count = 0; count < PrincipalGUI.Globales_STR.S2LAYERS; count++) {
                    PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S2E[count] / 1000.0;
                    PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S2h[count] / 1000.0;
                }
                PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S2v;
                PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s2_IP;

                break;

            case "2_3":
                if (!PrincipalGUI.Globales_RTRO.nxt_2_3) {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S2LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S2LAYERS];

                    for (int count = 0; count < PrincipalGUI.Globales_STR.S2LAYERS; count++) {
                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S2E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S2h[count] / 1000.0;
                    }

                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S2v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s2_IP;
                    PrincipalGUI.Globales_RTRO.nxt_2_3 = true;
                } else {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                    for (int count = 0; count < PrincipalGUI.Globales_STR.S3LAYERS; count++) {

                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S3E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S3h[count] / 1000.0;

                    }
                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S3v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s3_IP;
                }

                break;

            case "3":
                PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S3LAYERS];

                for (int count = 0; count < PrincipalGUI.Globales_STR.S3LAYERS; count++) {

                    PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S3E[count] / 1000.0;
                    PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S3h[count] / 1000.0;

                }
                PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S3v;
                PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s3_IP;

                break;

            case "3_4":
                if (!PrincipalGUI.Globales_RTRO.nxt_3_4) {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S3LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S3LAYERS];

                    for (int count = 0; count < PrincipalGUI.Globales_STR.S3LAYERS; count++) {

                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S3E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S3h[count] / 1000.0;
                    }

                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S3v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s3_IP;
                    PrincipalGUI.Globales_RTRO.nxt_3_4 = true;
                } else {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S4LAYERS];

                    for (int count = 0; count < PrincipalGUI.Globales_STR.S4LAYERS; count++) {

                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S4E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S4h[count] / 1000.0;

                    }
                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S4v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s4_IP;
                }

                break;

            case "4":
                PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                for (int count = 0; count < PrincipalGUI.Globales_STR.S4LAYERS; count++) {

                    PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S4E[count] / 1000.0;
                    PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S4h[count] / 1000.0;
                }
                PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S4v;
                PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s4_IP;

                break;

            case "4_5":
                if (!PrincipalGUI.Globales_RTRO.nxt_4_5) {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S4LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S4LAYERS];

                    for (int count = 0; count < PrincipalGUI.Globales_STR.S4LAYERS; count++) {

                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S4E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S4h[count] / 1000.0;
                    }

                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S4v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s4_IP;
                    PrincipalGUI.Globales_RTRO.nxt_4_5 = true;
                } else {
                    PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                    PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                    PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                    for (int count = 0; count < PrincipalGUI.Globales_STR.S5LAYERS; count++) {

                        PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S5E[count] / 1000.0;
                        PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S5h[count] / 1000.0;
                    }
                    PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S5v;
                    PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s5_IP;
                }

                break;

            case "5":
                PrincipalGUI.Globales_RTRO.E = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                PrincipalGUI.Globales_RTRO.v = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                PrincipalGUI.Globales_RTRO.h = new double[PrincipalGUI.Globales_STR.S5LAYERS];
                for (int count = 0; count < PrincipalGUI.Globales_STR.S5LAYERS; count++) {

                    PrincipalGUI.Globales_RTRO.E[count] = PrincipalGUI.Globales_STR.S5E[count] / 1000.0;
                    PrincipalGUI.Globales_RTRO.h[count] = PrincipalGUI.Globales_STR.S5h[count] / 1000.0;
                }
                PrincipalGUI.Globales_RTRO.v = PrincipalGUI.Globales_STR.S5v;
                PrincipalGUI.Globales_RTRO.Iter_Pts = PrincipalGUI.Globales_RTRO.s5_IP;

                break;
                
            // An unknown key leaves E, v, h and Iter_Pts as they were from the previous call. If E
            // was never set, line 249 throws.
            default:
                break;

        }
        boolean repeat = true;
        while (repeat) {
            // Scans forward from row j, with no bound on the row count, until a row's column 0
            // equals temporal[1] and its column 2 equals Selected_Drop. If no such row exists, the
            // scan runs off the end of the table. A null cell in column 0 or 2 of a scanned row
            // throws here.
            if (PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 0).equals(temporal[1])) {
                if (PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 2).equals(PrincipalGUI.Globales_RTRO.Selected_Drop)) {
                    if (PrincipalGUI.Globales_RTRO.Temp_CORR) {
                        // Reads column count-5, which Sup_temp fills from column count-4, so
                        // Sup_temp must run before this when Temp_CORR is set.
                        PrincipalGUI.Globales_RTRO.Asphalt_temp = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, PrincipalGUI.Globales_DBD.D_Model.getColumnCount() - 5).toString());
                    }
                    // In kN the load values are multiplied by 1000, e.g. 40 kN becomes 40000.
                    // Otherwise they are used unchanged. Column 3 feeds ql and column 4 feeds Pl.
                    if (PrincipalGUI.Globales_DBD.Force_U.equals("kN")) {
                        PrincipalGUI.Globales_RTRO.ql[0] = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 3).toString()) * 1000;
                        PrincipalGUI.Globales_RTRO.Pl[0] = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 4).toString()) * 1000;
                    } else {
                        PrincipalGUI.Globales_RTRO.ql[0] = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 3).toString());
                        PrincipalGUI.Globales_RTRO.Pl[0] = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, 4).toString());
                    }
                    for (int k = 0; k < PrincipalGUI.Globales_DBD.Dflctrs_Num; k++) {
                        try {
                            // Deflections start at column 5. A cell that does not parse is only
                            // printed, and its slot keeps the 0 it was allocated with.
                            PrincipalGUI.Globales_RTRO.Deflex_Med[k] = Double.parseDouble(PrincipalGUI.Globales_DBD.D_Model.getValueAt(j, k + 5).toString());
                        } catch (NumberFormatException e) {
                            System.out.println(e.getMessage());
                        }
                    }
                    repeat = false;
                    j++;
                } else {
                    j++;
                    repeat = true;
                }
            } else {
                j++;
                repeat = true;
            }
        }
        // The layer, load and point counts are taken from the array lengths just set, so they must
        // stay after the switch and the row scan.
        PrincipalGUI.Globales_RTRO.layeNumb = PrincipalGUI.Globales_RTRO.E.length;
        PrincipalGUI.Globales_RTRO.loadNumb = PrincipalGUI.Globales_RTRO.Pl.length;
        PrincipalGUI.Globales_RTRO.poinNumb = PrincipalGUI.Globales_RTRO.Deflex_Med.length;
        // Returns the index just past the matched row, so the next call can resume scanning from
        // there instead of from the top.
        return j;
    }

    /**
     * Resets the ST counter and progress bar, scaling the bar to Iter_Max steps.
     */
    public void Config_ST_P_Bar(PrincipalGUI PRO) {
        PGUI = PRO;
        PrincipalGUI.Globales_RTRO.ST_time_counter = 0;
        PrincipalGUI.ProgressBar_ST.setValue(0);
        PrincipalGUI.ProgressBar_ST.setMaximum(PrincipalGUI.Globales_RTRO.Iter_Max);
        PrincipalGUI.ProgressBar_ST.setStringPainted(true);
        // Paints the bar right away instead of waiting for a queued repaint.
        PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());
    }

    /**
     * Resets the SC counter and progress bar, scaling the bar to the number of entries in STNS. An
     * empty STNS gives a maximum of 0.
     */
    public void Config_SC_P_Bar(PrincipalGUI PRO) {
        PGUI = PRO;
        PrincipalGUI.Globales_RTRO.SC_time_counter = 0;
        PrincipalGUI.ProgressBar_SEC.setValue(0);
        PrincipalGUI.ProgressBar_SEC.setMaximum(PrincipalGUI.Globales_RTRO.STNS.size());
        PrincipalGUI.ProgressBar_SEC.setStringPainted(true);
        PrincipalGUI.ProgressBar_SEC.update(PrincipalGUI.ProgressBar_SEC.getGraphics());
    }

}
