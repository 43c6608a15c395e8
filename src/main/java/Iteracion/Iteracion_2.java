/*
 * Fits a set of modules by letting BOBYQA minimize the misfit returned by RMS.RMS, with each trial
 * point scaled by 1e6 and passed to one of three BC solvers. RUN picks the path. Op_Data or
 * Op_Data_NL first fills the shared Op_Var settings, and then MET, MEL or MET_NL reads them, so
 * the fill must come first. Each path falls back to the stored E_F values when the optimizer
 * throws, may correct the first module for asphalt temperature, reruns the solver once and
 * compares its deflections with Deflex_Med. Results stay in static fields for callers to read.
 */
package Iteracion;

import AppPackage.PrincipalGUI;
import AppPackage.PrincipalGUI.Globales_RTRO;
import AppPackage.PrincipalGUI.Globales_TMP;

import Methods.Baltzer;
import Methods.Kim;
import Methods.Stubstad;

import CyvoLio.MEL_BC_FL;
import CyvoLio.MET_BC_FL;
import CyvoLio.MET_BC_NL;

import MelnoNix.RMS;

import org.apache.commons.math3.analysis.MultivariateFunction;
import org.apache.commons.math3.optim.InitialGuess;
import org.apache.commons.math3.optim.MaxEval;
import org.apache.commons.math3.optim.PointValuePair;
import org.apache.commons.math3.optim.SimpleBounds;
import org.apache.commons.math3.optim.nonlinear.scalar.GoalType;
import org.apache.commons.math3.optim.nonlinear.scalar.ObjectiveFunction;
import org.apache.commons.math3.optim.nonlinear.scalar.noderiv.BOBYQAOptimizer;

public class Iteracion_2 {

    //Goal Type
    public GoalType Goal;


    /**
     * Calculated Modules
     */
    public static double Ex[];

    /**
     * Optimizer point for the non-linear case (scaled stress exponent followed by the modules)
     */
    public static double Ex_temp[];

    /**
     * Final misfit: the optimizer's best value, or RMS_F when optimization failed.
     */
    public static double RMSx;

    /**
     * Stress exponent from MET_NL, recovered as minus the first optimizer coordinate over 100; MEL
     * and MET set it to 0.
     */
    public static double n;

    /**
     * Last module of the optimizer point or fallback; in MET_NL it keeps that value even though
     * the last entry of Ex is replaced by the solver's ESG_CALC.
     */
    public static double C;


    /**
     * Deflections from the final solver run, and their percent differences from Deflex_Med,
     * clamped to plus or minus 1e6.
     */
    public static double deflex[], deflex_dif[];

    /**
     * error is set when a percent difference is clamped, and warning when the optimizer throws and
     * fallback values are used; this class never sets either back to false.
     */
    public static boolean error, warning;

    //Errores

    public static String
            err = "<html><center>La diferencia entre las deflexiones calculadas y medidas, tiende a infinito.<br> Se recomienda verificar los valores de la estructura.</center></html>",
            wrng = "<html><center>En alguna de las estaciones no se encontró el óptimo.<br> Se recomienda verificar el valor de RMS.</center></html>";

    //Calcular Modulos

    public static void RUN(int x) {
        // Reset before every run; the catch blocks report this value as RMSx when optimization
        // fails.
        Globales_RTRO.RMS_F = 10000;
        // 0 runs MET, 1 runs MEL and 2 runs MET_NL, each after its matching Op_Data step; any
        // other value does nothing beyond the reset above.
        switch (x) {
            case 0:
                Op_Data();
                MET();
                break;

            case 1:
                Op_Data();
                MEL();
                break;

            case 2:
                Op_Data_NL();
                MET_NL();
                break;

            default:
                break;
        }

    }

    /**
     * Optimizer settings written by the Op_Data methods and read by the solving methods; they
     * persist between runs until they are filled again.
     */
    public static class Op_Var {


        public static int final_time;
        public static GoalType Goal;
        public static InitialGuess Initial;
        public static MaxEval Max;
        public static double[] lower;
        public static double[] upper;
        public static int inter_pts;
        public static SimpleBounds Bounds;
    }

    public static void Op_Data() {

        Op_Var.final_time = Globales_RTRO.Iter_Max;

        Op_Var.Goal = GoalType.MINIMIZE;

        // The starting point is the current E array itself, so the bounds below are centered on
        // it.
        Op_Var.Initial = new InitialGuess(Globales_RTRO.E);

        // BOBYQA throws once this many evaluations are exceeded, which sends the solving methods
        // to their fallback branch.
        Op_Var.Max = new MaxEval(Globales_RTRO.Iter_Max);

        Op_Var.lower = new double[Globales_RTRO.E.length];
        Op_Var.upper = new double[Globales_RTRO.E.length];

        Op_Var.inter_pts = Globales_RTRO.Iter_Pts;

        // Each module may move by the fraction Range in either direction, e.g. E=2.0 with
        // Range=0.5 gives bounds [1.0, 3.0].
        for (int i = 0; i < Globales_RTRO.E.length; i++) {
            Op_Var.lower[i] = Globales_RTRO.E[i] * (1 - Globales_RTRO.Range);
            Op_Var.upper[i] = Globales_RTRO.E[i] * (1 + Globales_RTRO.Range);
        }

        Op_Var.Bounds = new SimpleBounds(Op_Var.lower, Op_Var.upper);
    }

    /**
     * Prepends an extra coordinate that starts at 0 and is bounded to [0, 100]; MET_NL maps it to
     * a stress exponent of minus the coordinate over 100, so the exponent ranges from -1 to 0.
     */
    public static void Op_Data_NL() {

        Op_Var.final_time = Globales_RTRO.Iter_Max;

        Op_Var.Goal = GoalType.MINIMIZE;

        double val[] = new double[Globales_RTRO.E.length + 1];

        val[0] = 0;

        for (int i = 1; i < val.length; i++) {
            val[i] = Globales_RTRO.E[i - 1];
        }

        Op_Var.Initial = new InitialGuess(val);

        Op_Var.Max = new MaxEval(Globales_RTRO.Iter_Max);

        Op_Var.lower = new double[Globales_RTRO.E.length + 1];
        Op_Var.upper = new double[Globales_RTRO.E.length + 1];

        Op_Var.inter_pts = Globales_RTRO.Iter_Pts;

        Op_Var.lower[0] = 0;
        Op_Var.upper[0] = 100;

        // Indices shift by one because slot 0 holds the exponent coordinate.
        for (int i = 1; i < Globales_RTRO.E.length + 1; i++) {
            Op_Var.lower[i] = Globales_RTRO.E[i - 1] * (1 - Globales_RTRO.Range);
            Op_Var.upper[i] = Globales_RTRO.E[i - 1] * (1 + Globales_RTRO.Range);
        }

        Op_Var.Bounds = new SimpleBounds(Op_Var.lower, Op_Var.upper);
    }

    /**
     * Finds modules for MEL_BC_FL, then recomputes the deflections from the result.
     */
    public static void MEL() {

        //Multivariate Objective Function

        MultivariateFunction F_MEL = E -> {

            double[] x = new double[E.length];

            for(int i = 0; i < E.length; i++)
            {
                // The solvers take modules 1e6 times the optimizer value, e.g. 0.5 becomes 500000;
                // RMS.RMS still receives the unscaled E.
                x[i] = E[i] * 1e6;
            }

            //Prepare for RMS Solver:

            Globales_RTRO.ST_time_counter++;
            // Each evaluation advances the progress counter; calling update with the bar's
            // Graphics paints it right away instead of waiting for a queued repaint.
            PrincipalGUI.ProgressBar_ST.setValue(Globales_RTRO.ST_time_counter);
            PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());

            // The third argument is 0 here; only MET_NL passes a nonzero stress exponent.
            return RMS.RMS(MEL_BC_FL.RUN(x), E, 0);
        };

        //Default Try-Catch
        try {
            // Commons Math's BOBYQA throws when the interpolation point count is outside the range
            // allowed for the dimension, and that case also lands in the catch.
            BOBYQAOptimizer optim = new BOBYQAOptimizer(Op_Var.inter_pts);
            PointValuePair result = optim.optimize(Op_Var.Initial, Op_Var.Goal,
                    new ObjectiveFunction(F_MEL), Op_Var.Max, Op_Var.Bounds);

            //Asign Values when Solution is found.
            Ex = result.getPoint();
            
            // The correction touches only Ex[0], and only when CORR_EC is 1, 2 or 3. It runs
            // before the final solver run, so deflex reflects the corrected module rather than the
            // optimizer's point.
            if (Globales_RTRO.Temp_CORR) {
                switch (Globales_TMP.CORR_EC) {
                    case 1:
                        Ex[0] = Kim.E_ref(Globales_RTRO.Asphalt_temp, Ex[0]);
                        break;
                    case 2:
                        Ex[0] = Stubstad.E_ref(Globales_RTRO.Asphalt_temp, Ex[0], Globales_TMP.ref_temp);
                        break;
                    case 3:
                        Ex[0] = Baltzer.E_ref(Globales_RTRO.Asphalt_temp, Ex[0]);
                        break;
                }
            }

            // getSecond is the objective value at the best point, that is, the misfit.
            RMSx = result.getSecond();
            n = 0;
            C = Ex[Ex.length - 1];

            // Moves the counter to its end, since the optimizer may stop before Iter_Max
            // evaluations.
            Globales_RTRO.ST_time_counter = Op_Var.final_time;
            PrincipalGUI.ProgressBar_ST.setValue(Globales_RTRO.ST_time_counter);
            PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());
        } catch (Exception e) {

            // If there is an error, fall back to the stored E_F values and apply the asphalt correction (if selected)

            Ex = Globales_RTRO.E_F.clone();

            // E_F was cloned just above, so this correction changes only Ex and not the stored
            // values.
            if (Globales_RTRO.Temp_CORR) {
                switch (Globales_TMP.CORR_EC) {
                    case 1:
                        Ex[0] = Kim.E_ref(Globales_RTRO.Asphalt_temp, Ex[0]);
                        break;
                    case 2:
                        Ex[0] = Stubstad.E_ref(Globales_RTRO.Asphalt_temp, Ex[0], Globales_TMP.ref_temp);
                        break;
                    case 3:
                        Ex[0] = Baltzer.E_ref(Globales_RTRO.Asphalt_temp, Ex[0]);
                        break;
                }
            }

            RMSx = Globales_RTRO.RMS_F;
            n = 0;
            C = Ex[Ex.length - 1];

            warning = true;

            Globales_RTRO.ST_time_counter = Op_Var.final_time;
            PrincipalGUI.ProgressBar_ST.setValue(Globales_RTRO.ST_time_counter);
            PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());
        }

        //RUN BC with the Calculated or Fallback Values in case of failure.

        double[] x = new double[Ex.length];

        for (int i = 0; i < Ex.length; i++) {
            x[i] = Ex[i] * 1e6;
        }

        // Runs the solver once more so that deflex matches the reported modules, whether optimized
        // or fallback.
        deflex = MEL_BC_FL.RUN(x);

        deflex_dif = new double[deflex.length];

        //Calculate Error between Measured and Calculated deflections.
        for (int i = 0; i < deflex.length; i++) {

            // Percent difference relative to the measured value, e.g. measured 10 and calculated 9
            // give 10. A measured value of 0 gives an infinite difference, which the clamp below
            // catches; 0 over 0 gives NaN, which passes both tests unchanged.
            deflex_dif[i] = ((Globales_RTRO.Deflex_Med[i] - deflex[i]) / (Globales_RTRO.Deflex_Med[i])) * 100;

            if (deflex_dif[i] > 1e6) {
                deflex_dif[i] = 1e6;
                error = true;
            } else if (deflex_dif[i] < -1e6) {
                deflex_dif[i] = -1e6;
                error = true;
            }
        }
    }

    /**
     * Same flow as MEL, but with MET_BC_FL as the solver.
     */
    public static void MET() {

        //Multivariate Objective Function

        MultivariateFunction F_MET = E -> {

            double[] x = new double[E.length];

            for(int i = 0; i < E.length; i++)
            {
                x[i] = E[i] * 1e6;
            }

            //Prepare for RMS Solver:

            Globales_RTRO.ST_time_counter++;
            PrincipalGUI.ProgressBar_ST.setValue(Globales_RTRO.ST_time_counter);
            PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());

            return RMS.RMS(MET_BC_FL.RUN(x), E, 0);

        };

        //Default Try-Catch
        try {
            BOBYQAOptimizer optim = new BOBYQAOptimizer(Op_Var.inter_pts);
            PointValuePair result = optim.optimize(Op_Var.Initial, Op_Var.Goal,
                    new ObjectiveFunction(F_MET), Op_Var.Max, Op_Var.Bounds);

            //Asign Values when Solution is found.
            Ex = result.getPoint();
            
            if (Globales_RTRO.Temp_CORR) {
                switch (Globales_TMP.CORR_EC) {
                    case 1:
                        Ex[0] = Kim.E_ref(Globales_RTRO.Asphalt_temp, Ex[0]);
                        break;
                    case 2:
                        Ex[0] = Stubstad.E_ref(Globales_RTRO.Asphalt_temp, Ex[0], Globales_TMP.ref_temp);
                        break;
                    case 3:
                        Ex[0] = Baltzer.E_ref(Globales_RTRO.Asphalt_temp, Ex[0]);
                        break;
                }
            }

            RMSx = result.getSecond();
            n = 0;
            C = Ex[Ex.length - 1];

            Globales_RTRO.ST_time_counter = Op_Var.final_time;
            PrincipalGUI.ProgressBar_ST.setValue(Globales_RTRO.ST_time_counter);
            PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());
        } catch (Exception e) {

            // If there is an error, fall back to the stored E_F values and apply the asphalt correction (if selected)

            Ex = Globales_RTRO.E_F.clone();

            if (Globales_RTRO.Temp_CORR) {
                switch (Globales_TMP.CORR_EC) {
                    case 1:
                        Ex[0] = Kim.E_ref(Globales_RTRO.Asphalt_temp, Ex[0]);
                        break;
                    case 2:
                        Ex[0] = Stubstad.E_ref(Globales_RTRO.Asphalt_temp, Ex[0], Globales_TMP.ref_temp);
                        break;
                    case 3:
                        Ex[0] = Baltzer.E_ref(Globales_RTRO.Asphalt_temp, Ex[0]);
                        break;
                }
            }

            RMSx = Globales_RTRO.RMS_F;
            n = 0;
            C = Ex[Ex.length - 1];

            warning = true;

            Globales_RTRO.ST_time_counter = Op_Var.final_time;
            PrincipalGUI.ProgressBar_ST.setValue(Globales_RTRO.ST_time_counter);
            PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());
        }

        //RUN BC with the Calculated or Fallback Values in case of failure.

        double[] x = new double[Ex.length];

        for (int i = 0; i < Ex.length; i++) {
            x[i] = Ex[i] * 1e6;
        }

        // Same final rerun as in MEL, so deflex reflects the possibly temperature-corrected Ex.
        deflex = MET_BC_FL.RUN(x);

        deflex_dif = new double[deflex.length];

        //Calculate Error between Measured and Calculated deflections.
        for (int i = 0; i < deflex.length; i++) {

            deflex_dif[i] = ((Globales_RTRO.Deflex_Med[i] - deflex[i]) / (Globales_RTRO.Deflex_Med[i])) * 100;

            if (deflex_dif[i] > 1e6) {
                deflex_dif[i] = 1e6;
                error = true;
            } else if (deflex_dif[i] < -1e6) {
                deflex_dif[i] = -1e6;
                error = true;
            }
        }
    }


    /**
     * Like MET, but it also fits a stress exponent through the extra first coordinate and solves
     * with MET_BC_NL.
     */
    public static void MET_NL() {

        //Multivariate Objective Function

        MultivariateFunction F_MET_NL = Init_Val -> {

            double[] x = new double[Init_Val.length], E = new double[Init_Val.length - 1];

            // E.g. a coordinate of 40 gives an exponent of -0.4.
            x[0] = -Init_Val[0] / 100;

            for(int i = 1; i < Init_Val.length; i++)
            {
                x[i] = Init_Val[i] * 1e6;
                E[i - 1] = Init_Val[i];
            }

            //Prepare for RMS Solver:

            Globales_RTRO.ST_time_counter++;
            PrincipalGUI.ProgressBar_ST.setValue(Globales_RTRO.ST_time_counter);
            PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());

            // RMS.RMS receives only the modules, without the exponent slot, plus the exponent
            // itself as the third argument.
            return RMS.RMS(MET_BC_NL.RUN(x), E, x[0]);
        };

        //Default Try-Catch
        try {
            // Uses s1_IP_min more interpolation points than the linear paths.
            BOBYQAOptimizer optim = new BOBYQAOptimizer(Op_Var.inter_pts + Globales_RTRO.s1_IP_min);
            PointValuePair result = optim.optimize(Op_Var.Initial, Op_Var.Goal,
                    new ObjectiveFunction(F_MET_NL), Op_Var.Max, Op_Var.Bounds);

            //Asign Values when Solution is found.
            Ex_temp = result.getPoint();
            RMSx = result.getSecond();

            Globales_RTRO.ST_time_counter = Op_Var.final_time;
            PrincipalGUI.ProgressBar_ST.setValue(Globales_RTRO.ST_time_counter);
            PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());
        }

        catch (Exception e) {

            // If there is an error, fall back to the stored n_F and E_F values

            Ex_temp = new double[Globales_RTRO.E_F.length + 1];

            // Inverts the exponent mapping so the shared transform below recovers n_F; for
            // example, n_F = -0.4 is stored as 40.
            Ex_temp[0] = - (Globales_RTRO.n_F * 100);

            for(int i = 1; i < Ex_temp.length; i++)
            {
                Ex_temp[i] = Globales_RTRO.E_F[i - 1];
            }

            RMSx = Globales_RTRO.RMS_F;

            warning = true;

            Globales_RTRO.ST_time_counter = Op_Var.final_time;
            PrincipalGUI.ProgressBar_ST.setValue(Globales_RTRO.ST_time_counter);
            PrincipalGUI.ProgressBar_ST.update(PrincipalGUI.ProgressBar_ST.getGraphics());
        }

        //Transform the optimizer point back into the stress exponent and modules

        double[] x = new double[Ex_temp.length];

        // Ex drops the exponent slot, so it has one entry fewer than Ex_temp.
        Ex = new double[Ex_temp.length - 1];

        x[0] = -Ex_temp[0] / 100;

        for(int i = 1; i < Ex_temp.length; i++)
        {
            x[i] = Ex_temp[i] * 1e6;
            Ex[i - 1] = Ex_temp[i];
        }

        //RUN BC with the Calculated or Fallback Values in case of failure.

        deflex = MET_BC_NL.RUN(x);

        deflex_dif = new double[deflex.length];

        //Calculate Error between Measured and Calculated deflections.
        for (int i = 0; i < deflex.length; i++) {

            // Same percent difference and clamp as in MEL, computed against the rerun with the
            // fitted exponent.
            deflex_dif[i] = ((Globales_RTRO.Deflex_Med[i] - deflex[i]) / (Globales_RTRO.Deflex_Med[i])) * 100;

            if (deflex_dif[i] > 1e6) {
                deflex_dif[i] = 1e6;
                error = true;
            } else if (deflex_dif[i] < -1e6) {
                deflex_dif[i] = -1e6;
                error = true;
            }
        }

        // C takes the optimizer's last module from Ex_temp, so it is unaffected by the next line
        // replacing the last entry of Ex with MET_BC_NL.ESG_CALC divided by 1e6.
        C = Ex_temp[Ex_temp.length - 1];
        Ex[Ex.length - 1] = (MET_BC_NL.ESG_CALC / 1e6);
        // n is the exponent actually used in the final solver run.
        n = x[0];

        // Unlike in MEL and MET, the correction here comes after the deflections are computed, so
        // deflex uses the uncorrected first module.
        if (Globales_RTRO.Temp_CORR) {
            switch (Globales_TMP.CORR_EC) {
                case 1:
                    Ex[0] = Kim.E_ref(Globales_RTRO.Asphalt_temp, Ex[0]);
                    break;
                case 2:
                    Ex[0] = Stubstad.E_ref(Globales_RTRO.Asphalt_temp, Ex[0], Globales_TMP.ref_temp);
                    break;
                case 3:
                    Ex[0] = Baltzer.E_ref(Globales_RTRO.Asphalt_temp, Ex[0]);
                    break;
            }
        }
    }

}
