// Stand-in: ZXing's QR Version with its number, codeword count and per-level EC blocks read as fields; filled from
// com.google.zxing.qrcode.decoder.Version.
package decoder;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

public final class Version {
    public final com.google.zxing.qrcode.decoder.Version version;
    public final int versionNumber;
    public final int totalCodewords;
    /** Indexed by the ordinal of the error correction level: L, M, Q, H. */
    public final ECBlocks[] ecBlocks = new ECBlocks[4];

    private Version(com.google.zxing.qrcode.decoder.Version version) {
        this.version = version;
        this.versionNumber = version.getVersionNumber();
        this.totalCodewords = version.getTotalCodewords();
        for (ErrorCorrectionLevel level : ErrorCorrectionLevel.values()) {
            ecBlocks[level.ordinal()] = new ECBlocks(version.getECBlocksForLevel(level));
        }
    }

    public static Version getVersionForNumber(int versionNumber) {
        // A new wrapper is made on every call, where ZXing hands back one shared Version per
        // number, so two calls here never give the same object.
        return new Version(com.google.zxing.qrcode.decoder.Version.getVersionForNumber(versionNumber));
    }

    public static final class ECBlocks {
        public final int ecCodewordsPerBlock;
        public final ECB[] ecBlocks;

        ECBlocks(com.google.zxing.qrcode.decoder.Version.ECBlocks blocks) {
            this.ecCodewordsPerBlock = blocks.getECCodewordsPerBlock();
            com.google.zxing.qrcode.decoder.Version.ECB[] ecbs = blocks.getECBlocks();
            this.ecBlocks = new ECB[ecbs.length];
            for (int i = 0; i < ecbs.length; i++) {
                // Only each group's block count is copied; ZXing's ECB also gives its data
                // codewords through getDataCodewords, which this stub drops.
                ecBlocks[i] = new ECB(ecbs[i].getCount());
            }
        }
    }

    public static final class ECB {
        public final int count;

        ECB(int count) {
            this.count = count;
        }
    }
}
