// Stand-in for ML Kit's BarcodeScannerOptions: the formats to look for, as an OR of ML Kit format codes (0 = all).
package w8;

public final class b_2 {
    public final int a;

    public b_2(int formats) {
        a = formats;
    }
}
