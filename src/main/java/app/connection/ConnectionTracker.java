/*
 * Binds and unbinds Android services while keeping a map of the ServiceConnection objects it
 * bound, shared through one lazily built instance. Binding first refuses a target whose package is
 * flagged as stopped, then either binds directly (GmsServiceConnection) or records the connection
 * in bindings before binding and drops the record if binding fails. unbindService looks up the
 * recorded connection equal to the one given, unbinds it and then drops the record.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.internal.GmsServiceConnection;
import com.google.android.gms.common.internal.Preconditions;

import pm.PackageManagers;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import androidx.annotation.Nullable;

public final class ConnectionTracker {
    @Nullable
    public static volatile ConnectionTracker instance;
    public static final Object LOCK = new Object();
    /**
     * Maps each recorded connection to itself; the map is raw, so values are cast back to
     * ServiceConnection on read. ConcurrentHashMap makes putIfAbsent and the two-argument remove
     * atomic.
     */
    public final ConcurrentHashMap bindings = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        // Double-checked locking: the second null test under LOCK stops two racing threads from
        // each creating a tracker.
        if (instance == null) {
            synchronized(LOCK) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }

        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    public final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        // Uses the context's runtime class name as the caller label in duplicate-binding logs and
        // passes no executor, so the three-argument Context.bindService is always used.
        return bindWithExecutor(context, context.getClass().getName(), intent, serviceConnection, flags, null);
    }

    public final boolean bindWithExecutor(Context context, String callerClassName, Intent intent, ServiceConnection connection, int flags, @Nullable Executor executor) {
        ComponentName componentName = intent.getComponent();
        // Intents without an explicit component skip the stopped-package check and go straight to
        // binding.
        if (componentName != null) {
            String packageName = componentName.getPackageName();
            "com.google.android.gms".equals(packageName);

            try {
                // 0x200000 marks a stopped package
                if ((PackageManagers.forContext(context).getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Unknown package: try binding anyway
            }
        }

        int sdkInt = Build.VERSION.SDK_INT;
        // Play services' own connections are never recorded, so unbindService unbinds them directly.
        if (connection instanceof GmsServiceConnection) {
            // The executor overload of Context.bindService exists only from API 29, so older
            // devices or a null executor fall back to the classic call.
            if (sdkInt >= 29 && executor != null) {
                return context.bindService(intent, flags, executor, connection);
            } else {
                return context.bindService(intent, connection, flags);
            }
        } else {
            // The connection is recorded before binding; putIfAbsent returns the stored value when
            // an equal key exists. The warning fires only if that stored value is a different
            // object, so binding the very same instance twice logs nothing.
            ServiceConnection serviceConnection = (ServiceConnection)bindings.putIfAbsent(connection, connection);
            if (serviceConnection != null && connection != serviceConnection) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, callerClassName, intent.getAction()));
            }

            boolean bound;
            try {
                if (sdkInt >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // If bindService throws, the record is dropped before rethrowing, so unbindService
                // will not later find an entry for a failed attempt.
                bindings.remove(connection, connection);
                throw e;
            }

            // On a false result the record is removed the same way, so bindings keeps only
            // connections whose bind call succeeded.
            if (!bound) {
                bindings.remove(connection, connection);
                return false;
            }
            return bound;
        }
    }

    public final void unbindService(Context context, ServiceConnection serviceConnection) {
        // Failures to unbind are ignored
        if (serviceConnection instanceof GmsServiceConnection || !(bindings.containsKey(serviceConnection))) {
            try {
                context.unbindService(serviceConnection);
                return;
            } catch (IllegalArgumentException e) {
            } catch (IllegalStateException e) {
            } catch (NoSuchElementException e) {
            }

            return;
        }

        try {
            try {
                // The stored value is the instance recorded at bind time; if an equal but distinct
                // object is passed here, that earlier instance is the one unbound.
                ServiceConnection wrapped = (ServiceConnection)bindings.get(serviceConnection);

                context.unbindService(wrapped);
            } catch (IllegalArgumentException e) {
            } catch (IllegalStateException e) {
            } catch (NoSuchElementException e) {
            }

        } finally {
            // Runs even if unbindService throws something not caught above, so the entry is always
            // cleared.
            bindings.remove(serviceConnection);
        }
    }
}
