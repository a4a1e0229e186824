/*
 * Connects to the app-set service by overriding the base client's hooks. The overrides give the
 * service descriptor, the start action, the minimum APK version and the feature set.
 * createServiceInterface turns the connected binder into an AppSetServiceProxy. The constructor
 * passes all its arguments unchanged to the base client.
 */
package appset.client;

import api.ConnectionCallback;
import api.ConnectionFailureListener;

import feature.ApiFeature;

import featureset.FeatureSets;

import internal.BaseServiceClient;
import internal.ClientConfig;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetClient extends BaseServiceClient {
    public AppSetClient(Context context, Looper looper, int i, ClientConfig clientConfig, ConnectionCallback callback, ConnectionFailureListener failureListener) {
        super(context, looper, i, clientConfig, callback, failureListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        AppSetServiceProxy proxy;
        // A null binder gives a null interface rather than a proxy around nothing.
        if (iBinder == null) {
            proxy = null;
        } else {
            // Prefer a local implementation of the service interface when one is available.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            // If queryLocalInterface returns null or an unrelated type, the instanceof check fails
            // and the binder is wrapped in a new proxy.
            proxy = localInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) localInterface : new AppSetServiceProxy(iBinder);
        }
        return proxy;
    }

    @Override
    public final String getServiceDescriptor() {
        // This must match the descriptor queried in createServiceInterface, or local lookups will
        // miss.
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean isOptionEnabled() {
        return true;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return FeatureSets.APP_SET_FEATURES;
    }
}
