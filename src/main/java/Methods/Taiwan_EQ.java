/*
 * Estimates the temperature at a depth from air and surface temperatures, a depth ratio and the
 * time of day, using a regression with coefficients b[0] to b[11]. Inputs are converted to °C and
 * mm when the global unit settings are °F or in. The result is converted back to °F when needed
 * and rounded to two decimals. Time strings with two or three colon-separated parts become a
 * fraction of a day, and any other form returns 0. The coefficient array equal to
 * Globales_TM.TWN_CAL_B takes the sine of that fraction directly, while any other array uses a
 * shifted sine.
 */
package Methods;

import AppPackage.PrincipalGUI.Globales_DBD;
import AppPackage.Temp.Globales_TM;

import java.text.DecimalFormat;
import java.util.Arrays;

import static java.lang.Math.log10;
import static java.lang.Math.sin;

public class Taiwan_EQ
{
//--------------------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------
//-------------------------------------------TEMPERATURE CALCULATOR---------------------------------------------
//--------------------------------------------------------------------------------------------------------------
//--------------------------------------------------------------------------------------------------------------

public static double temperature(double esp,double x,double temp_Air,double temp_IR,double[] b,String h) {
    // Depth is esp divided by x, e.g. 100/2 = 50. log10 below needs it to be positive.
    double d=esp/x;
    DecimalFormat D_Format = new DecimalFormat("#.##");
    String[] temporal =h.split(":");
    
//--------------------------------------------------------------------------------------------------------------
//---------------------------------------------TEMPERATURE CORRECCTION------------------------------------------
//--------------------------------------------------------------------------------------------------------------
//----------------------------------------Conversion from °F to °C---------------------------------
if(Globales_DBD.Temp_U.equals("°F")){
    // For example, 77 °F becomes 25 °C.
    temp_Air =((temp_Air-32)/1.8);
    temp_IR =((temp_IR-32)/1.8);
}
//----------------------------------------Conversion from in to mm---------------------------------
if(Globales_DBD.Distance_U.equals("in")){
    // For example, 2 in becomes 50.8 mm. The conversion is applied after the division by x.
    d=d*25.4;
}
//----------------------------------------Split String hour "h:mm"---------------------------------
switch(temporal.length) {
    //-------------------------Hour without separator: no temperature-------------
    case 1: return 0;
    case 2:
        double h_deci=0;
        // "14:30" gives (14 + 30/60)/24 ≈ 0.6042. Parts that are not numeric throw
        // NumberFormatException.
        h_deci=(Double.parseDouble(temporal[0])+(Double.parseDouble(temporal[1])/60))/24;
        double temp=0;
        // Arrays.equals compares the element values, so a copy with the same coefficients also
        // takes this branch.
        if (Arrays.equals(b, Globales_TM.TWN_CAL_B)){
            
            temp = sin(h_deci) * (b[1]+ temp_Air*(b[2] + b[3]*temp_IR + b[4] * log10(d)))  + log10(d)  * (temp_IR*(b[5] + b[6]*temp_Air + b[7] * sin(h_deci))  + (b[8] + b[9]*temp_Air)) + b[10]*temp_Air + b[11]*temp_IR + b[0];
        }else{
        // The sine argument is −6.3252·h + 5.6989. For example, 0.6042 gives about 1.8772 rad.
        temp = sin(-6.3252 * h_deci + 5.6989) * (b[1] + temp_Air*(b[2] + b[3]*temp_IR + b[4] * log10(d))) + log10(d) * (temp_IR*(b[5] + b[6]*temp_Air + b[7] * sin(-6.3252 * h_deci + 5.6989))  + (b[8] + b[9]*temp_Air)) + b[10]*temp_Air + b[11]*temp_IR + b[0];
        }
        //-----------------------------------------------------------------------------
        //-----------------------Conversion from °C to °F------------------------------
        if(Globales_DBD.Temp_U.equals("°F")){
            // The result is converted back only when the inputs arrived in °F, so output units
            // match input units.
            temp =((temp*1.8)+32);
    }
        // "#.##" rounds to at most two decimals. Double.valueOf reparses the text, so the default
        // locale must format with a dot.
        temp=Double.valueOf(D_Format.format(temp));

        
        return temp;
    
    case 3:
        double h_deci1=0;
        // "14:30:36" gives (14 + 0.5 + 0.01)/24 ≈ 0.6046.
        h_deci1=(Double.parseDouble(temporal[0])+(Double.parseDouble(temporal[1])/60)+(Double.parseDouble(temporal[2])/3600))/24;
        double temp1=0;
        if (Arrays.equals(b, Globales_TM.TWN_CAL_B)){
            
            temp1 = sin(h_deci1) * (b[1]+ temp_Air*(b[2] + b[3]*temp_IR + b[4] * log10(d)))  + log10(d)  * (temp_IR*(b[5] + b[6]*temp_Air + b[7] * sin(h_deci1))  + (b[8] + b[9]*temp_Air)) + b[10]*temp_Air + b[11]*temp_IR + b[0];
        }else{
        temp1 = sin(-6.3252 * h_deci1 + 5.6989) * (b[1] + temp_Air*(b[2] + b[3]*temp_IR + b[4] * log10(d))) + log10(d) * (temp_IR*(b[5] + b[6]*temp_Air + b[7] * sin(-6.3252 * h_deci1 + 5.6989))  + (b[8] + b[9]*temp_Air)) + b[10]*temp_Air + b[11]*temp_IR + b[0];
        }
        //-----------------------------------------------------------------------------
        //-----------------------Conversion from °C to °F------------------------------
        if(Globales_DBD.Temp_U.equals("°F")){
            temp1 =((temp1*1.8)+32);
    }
        temp1=Double.valueOf(D_Format.format(temp1));

        
        return temp1;
        
        // Four or more parts also return 0, the same value as a time with no separator.
        default: return 0;
        
    }

}
}
