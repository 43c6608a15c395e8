/*
 * Stand-in for the multilayer elastic library MEL_Lib, which no package registry serves. It is not
 * the library: it computes the response of the layered system from its inputs with Odemark's
 * equivalent thickness and Boussinesq's solution for circular loads, the approach of
 * CyvoLio.MET_BC_FL. Any consistent units: lengths in L, forces in F, E and q in F/L^2.
 * Displacements are positive downward; stresses and strains are compression-positive.
 */
package MEL_Lib;

import java.util.Arrays;
import java.util.Locale;

public class MultiElasticLayerManager {

    private double[] E, v, h, P, q, xl, yl, xk, yk, zk;
    private String[][] results;

    public void init(int layers, int loads, int points) {
        E = new double[layers];
        v = new double[layers];
        h = new double[layers];
        P = new double[loads];
        q = new double[loads];
        xl = new double[loads];
        yl = new double[loads];
        xk = new double[points];
        yk = new double[points];
        zk = new double[points];
    }

    public void layerPropertiesSet(int i, double E, double v, double h) {
        this.E[i] = E;
        this.v[i] = v;
        this.h[i] = h;
    }

    public void loadPropertiesSet(int i, double P, double q, double x, double y) {
        this.P[i] = P;
        this.q[i] = q;
        xl[i] = x;
        yl[i] = y;
    }

    public void measurePointPropertiesSet(int i, double x, double y, double z) {
        xk[i] = x;
        yk[i] = y;
        zk[i] = z;
    }

    public int measurePointNumber() {
        return xk.length;
    }

    public String[][] results() {
        return results;
    }

    /** Fills one row of 21 numbers per point, in the column order of Methods.MEL's header. */
    public void solveMultiElasticLayerSystem() {
        int N = E.length;
        double[] top = new double[N], he = new double[N];
        for (int i = 1; i < N; i++) {
            double f = i == 1 ? (N == 2 ? 0.9 : 1.0) : 0.8;
            top[i] = top[i - 1] + h[i - 1];
            he[i] = f * (he[i - 1] + h[i - 1])
                    * Math.cbrt(E[i - 1] * (1 - v[i] * v[i]) / (E[i] * (1 - v[i - 1] * v[i - 1])));
        }
        results = new String[xk.length][];
        for (int p = 0; p < xk.length; p++) {
            int m = 0;
            for (int i = 0; i < N; i++) {
                if (top[i] <= zk[p]) {
                    m = i;
                }
            }
            double ze = he[m] + (zk[p] - top[m]);
            double[] out = new double[21];
            double[] s = new double[6];
            for (int k = 0; k < P.length; k++) {
                double a = Math.sqrt(P[k] / (Math.PI * q[k]));
                double dx = xk[p] - xl[k], dy = yk[p] - yl[k], r = Math.hypot(dx, dy);
                double c = r > 0 ? dx / r : 1, sn = r > 0 ? dy / r : 0;
                // Vertical displacement: compression of the rest of layer m and of every layer below.
                double w = w(m, a, q[k], P[k], r, ze);
                if (m < N - 1) {
                    w -= w(m, a, q[k], P[k], r, he[m] + h[m]);
                }
                for (int i = m + 1; i < N; i++) {
                    w += w(i, a, q[k], P[k], r, he[i]);
                    if (i < N - 1) {
                        w -= w(i, a, q[k], P[k], r, he[i] + h[i]);
                    }
                }
                out[2] += w;
                // Boussinesq stresses (tension positive) in cylindrical components, then Cartesian.
                double nu = v[m], sr, st, sz, trz = 0, ur = 0;
                if (r == 0) {
                    double rho = Math.sqrt(a * a + ze * ze), z3 = Math.pow(ze / rho, 3);
                    sz = -q[k] * (1 - z3);
                    sr = -q[k] / 2 * ((1 + 2 * nu) - 2 * (1 + nu) * ze / rho + z3);
                    st = sr;
                } else {
                    double R = Math.hypot(r, ze), F = P[k] / (2 * Math.PI);
                    sz = -3 * F * Math.pow(ze, 3) / Math.pow(R, 5);
                    trz = -3 * F * r * ze * ze / Math.pow(R, 5);
                    sr = F * ((1 - 2 * nu) / (R * (R + ze)) - 3 * r * r * ze / Math.pow(R, 5));
                    st = -(1 - 2 * nu) * F * (1 / (R * (R + ze)) - ze / Math.pow(R, 3));
                    ur = (1 + nu) * F / E[m] * (r * ze / Math.pow(R, 3) - (1 - 2 * nu) * r / (R * (R + ze)));
                }
                out[0] += ur * c;
                out[1] += ur * sn;
                s[0] += sr * c * c + st * sn * sn;
                s[1] += sr * sn * sn + st * c * c;
                s[2] += sz;
                s[3] += (sr - st) * c * sn;
                s[4] += trz * c;
                s[5] += trz * sn;
            }
            double tr = s[0] + s[1] + s[2], nu = v[m];
            for (int j = 0; j < 6; j++) {
                out[9 + j] = -s[j];
                out[3 + j] = -((1 + nu) * s[j] - (j < 3 ? nu * tr : 0)) / E[m];
            }
            System.arraycopy(principal(out, 9), 0, out, 15, 3);
            System.arraycopy(principal(out, 3), 0, out, 18, 3);
            results[p] = new String[21];
            for (int j = 0; j < 21; j++) {
                results[p][j] = String.format(Locale.ROOT, "%E", out[j]);
            }
        }
    }

    /** Boussinesq vertical displacement of a circular load in a half-space of layer i. */
    private double w(int i, double a, double q, double P, double r, double z) {
        double nu = v[i];
        if (r == 0) {
            double rho = Math.sqrt(a * a + z * z);
            return (1 + nu) * q / E[i] * (a * a / rho + (1 - 2 * nu) * (rho - z));
        }
        double R = Math.hypot(r, z);
        return (1 + nu) * P / (2 * Math.PI * E[i]) * (z * z / Math.pow(R, 3) + 2 * (1 - nu) / R);
    }

    /** Eigenvalues, largest first, of the symmetric tensor {xx, yy, zz, xy, xz, yz} at t[o..o+5]. */
    private static double[] principal(double[] t, int o) {
        double xx = t[o], yy = t[o + 1], zz = t[o + 2], xy = t[o + 3], xz = t[o + 4], yz = t[o + 5];
        double p1 = xy * xy + xz * xz + yz * yz, m = (xx + yy + zz) / 3;
        double[] e;
        if (p1 == 0) {
            e = new double[]{xx, yy, zz};
        } else {
            double p2 = Math.pow(xx - m, 2) + Math.pow(yy - m, 2) + Math.pow(zz - m, 2) + 2 * p1;
            double p = Math.sqrt(p2 / 6);
            double b11 = (xx - m) / p, b22 = (yy - m) / p, b33 = (zz - m) / p;
            double b12 = xy / p, b13 = xz / p, b23 = yz / p;
            double det = b11 * (b22 * b33 - b23 * b23) - b12 * (b12 * b33 - b23 * b13) + b13 * (b12 * b23 - b22 * b13);
            double phi = Math.acos(Math.max(-1, Math.min(1, det / 2))) / 3;
            double e1 = m + 2 * p * Math.cos(phi), e3 = m + 2 * p * Math.cos(phi + 2 * Math.PI / 3);
            e = new double[]{e1, 3 * m - e1 - e3, e3};
        }
        Arrays.sort(e);
        return new double[]{e[2], e[1], e[0]};
    }
}
