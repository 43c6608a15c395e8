/*
 * Integrates a subgrade plastic strain that decays exponentially with depth, from 0 to 9.84252, to
 * get permanent deformation.
 */
package JALLANIA;

public class Perm_Def_SG {
    public static double PD_Run(double W, double ESALS, double def0, double def6) {

      double k;
      double beta;
      double ep0;
      double ep6;
      double e0_er;
      double ro;
      double PD;

      beta = Math.pow(10, -0.61119 - 0.017638 * W);

      ro = Math.pow(10, 9) * Math.pow(Math.log(0.0075) / (1 - Math.pow(Math.pow(10, 9), beta)), 1/beta);

      e0_er = (Math.exp(Math.pow(ro, beta)) * 0.15 + Math.exp(Math.pow((ro / Math.pow(10, 9)), beta)) * 20) / 2;

      ep0 = def0 * e0_er * Math.exp(- Math.pow((ro/ESALS), beta));

      ep6 = def6 * e0_er * Math.exp(- Math.pow((ro/ESALS), beta));

      // The shared factor cancels, so k = ln(def0/def6)/6; for example, def0 = 2*def6 gives about
      // 0.1155.
      k = (1.0 / 6) * Math.log(ep0/ep6);

      // Flooring k keeps the division finite; as k nears zero the factor tends to 9.84252, so PD
      // is about 9.84252*ep0.
      if (k <= 0){

        k = 0.000001;

      }

      PD = ((1 - Math.exp(-k * 9.84252))/k) * ep0;

      return PD;

    }

}
