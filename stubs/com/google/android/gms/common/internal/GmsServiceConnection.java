// Stands in for Play services' own service connection type, which the connection tracker binds without recording it.
package com.google.android.gms.common.internal;

import android.content.ServiceConnection;

public interface GmsServiceConnection extends ServiceConnection {
}
