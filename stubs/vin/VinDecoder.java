// Stand-in for the VIN decoder library: decode(vin) reads the country, maker (world manufacturer id) and model year of a
// 17-character VIN, handing on to ZXing's VINResultParser. Each part is null when the VIN does not parse (bad characters
// or check digit).
package vin;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.result.VINParsedResult;
import com.google.zxing.client.result.VINResultParser;

public final class VinDecoder {
    private VINParsedResult vin;

    public void decode(String text) {
        vin = new VINResultParser().parse(new Result(text, null, null, BarcodeFormat.CODE_39));
    }

    public String getCountry() {
        return vin == null ? null : vin.getCountryCode();
    }

    public String getManufacturer() {
        return vin == null ? null : vin.getWorldManufacturerID();
    }

    public String getModelYear() {
        return vin == null ? null : String.valueOf(vin.getModelYear());
    }
}
