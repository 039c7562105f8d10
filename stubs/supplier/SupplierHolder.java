// Stands in for Firebase measurement's list of registered flag suppliers.
package supplier;

import java.util.ArrayList;
import java.util.List;

public final class SupplierHolder {
    public static final List ENTRIES = new ArrayList();
}
