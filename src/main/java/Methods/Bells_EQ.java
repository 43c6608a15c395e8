/*
 * Predicts the temperature at depth d = h/x from a surface reading tempIR, T_D_1, the time of day
 * in hr and six coefficients in b. Inputs are converted to °C and mm, the formula is evaluated,
 * and the result is returned in the configured unit, rounded to two decimals.
 */
package Methods;

import AppPackage.PrincipalGUI;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Bells_EQ {
    public static double temperature(double h, double x, double T_D_1, double tempIR, double[] b, String hr) {

        double d = h / x;
        double hr18;
        double hr18_15;
        double temp;

        if (PrincipalGUI.Globales_DBD.Temp_U.equals("\u00b0F")) {

            T_D_1=(T_D_1-32)/1.8;
            tempIR=(tempIR-32)/1.8;

        }

        if (PrincipalGUI.Globales_DBD.Distance_U.equals("in")) {

            d = d * 25.4;

        }

        DecimalFormat D_Format = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));

        // hr must be "HH:MM" or "HH:MM:SS"; any other number of parts returns 0.0, and non-numeric
        // parts throw NumberFormatException.
        String[] temporal = hr.split(":");

        switch (temporal.length) {
            case 1:

                temp=0.0d;
                break;

            case 2:

                hr18 = Double.parseDouble(temporal[0]) + Double.parseDouble(temporal[1]) / 60;

                // Times before 5 move to the next day, times from 5 to 11 are held at 11, and
                // later times pass through; for 14:30, hr18 is 14.5 and the sine phase is
                // (14.5-15.5)/18*2π.
                if (hr18 < 5) {

                    hr18_15 = hr18 + 24;

                } else if ((hr18 >= 5) && (hr18 <= 11)) {

                    hr18_15 = 11;

                } else {

                    hr18_15 = hr18;

                }

                double hr18_13;

                // The second phase uses the same mapping shifted two hours earlier, held at 9
                // between 3 and 9.
                if (hr18 < 3) {

                    hr18_13 = hr18 + 24;

                } else if ((hr18 >= 3) && (hr18 <= 9)) {

                    hr18_13 = 9;

                } else {

                    hr18_13 = hr18;

                }

                // b needs at least six entries, and d must be positive for log10 to be finite.
                temp = b[0] + b[1] * tempIR + (Math.log10(d) - 1.25) * ((b[2]) * tempIR + (b[3]) * T_D_1 + (b[4]) * Math.sin(((hr18_15 - 15.5) / 18) * 2 * Math.PI)) + (b[5]) * tempIR * Math.sin(((hr18_13 - 13.5) / 18) * 2 * Math.PI);

                if (PrincipalGUI.Globales_DBD.Temp_U.equals("\u00b0F")) {

                    temp=temp*1.8+32;

                }

                // Locale.ROOT keeps '.' as the decimal separator, so Double.valueOf can parse the
                // rounded text.
                temp = Double.valueOf(D_Format.format(temp));
                break;

            case 3:

                // Same as the two-part case, with seconds added as hours/3600.
                hr18 = Double.parseDouble(temporal[0]) + Double.parseDouble(temporal[1]) / 60 + Double.parseDouble(temporal[2]) / 3600;

                if (hr18 < 5) {

                    hr18_15 = hr18 + 24;

                } else if ((hr18 >= 5) && (hr18 <= 11)) {

                    hr18_15 = 11;

                } else {

                    hr18_15 = hr18;

                }

                if (hr18 < 3) {

                    hr18_13 = hr18 + 24;

                } else if ((hr18 >= 3) && (hr18 <= 9)) {

                    hr18_13 = 9;

                } else {

                    hr18_13 = hr18;

                }

                temp = b[0] + b[1] * tempIR + (Math.log10(d) - 1.25) * ((b[2]) * tempIR + (b[3]) * T_D_1 + (b[4]) * Math.sin(((hr18_15 - 15.5) / 18) * 2 * Math.PI)) + (b[5]) * tempIR * Math.sin(((hr18_13 - 13.5) / 18) * 2 * Math.PI);

                if (PrincipalGUI.Globales_DBD.Temp_U.equals("\u00b0F")) {

                    temp=temp*1.8+32;

                }

                temp = Double.valueOf(D_Format.format(temp));
                break;

            default:

                temp = 0.0d;
                break;
        }

        return temp;
    }
}
