/*
 * One class implements many callback interfaces, and each method casts the untyped target to the
 * type it needs. An instance therefore works only for the callbacks that match what target holds;
 * any other cast fails at call time. kind is set by the constructors and read only by build(). The
 * no-argument constructor gives kind 11 with no target, and the ServiceHost constructor gives kind
 * 5 with that host's callbackTarget.
 */
package app.callbacks;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.common.api.internal.k1_2;
import com.google.android.gms.tasks.OnFailureListener;
import com.velvonia.novelscollectionurdu.engnovcollection.EngCategories;
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty;
import com.velvonia.novelscollectionurdu.poetry.PoetryImageActivity;

import core.AnalyticsCore;
import core.EventCallback;
import core.EventLoggers;
import core.MeasurementSession;
import core.ServiceHost;
import core.TokenRefreshHost;

import engine.PooledEntry;

import app.filter.ItemListAdapter;
import app.filter.ResultFilter;

import font.FontCallback;

import app.image.DatabaseHelper;

import loader.AssetFetcherFactory;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.UnitLoader;
import loader.UriLoader;

import logging.Logger;

import net.NetworkException;

import pools.Factory;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import source.DataSource;

import text.TextLayoutHelper;

import token.TokenRefresher;

import transfer.CancelListener;

import wrappers.PackageLookup;
import wrappers.PackageManagers;

public final class DispatchAdapter implements SearchView.OnQueryTextListener, CancelListener, FontCallback, Factory, EventCallback, OnFailureListener, LoaderFactory, AssetFetcherFactory, ImageLoadingProgressListener {
    public final int kind;
    /**
     * Not final and not type-checked: a wrong type surfaces as ClassCastException only when a
     * callback runs.
     */
    public Object target;

    public DispatchAdapter() {
        this.kind = 11;
    }

    @Override
    public void onProgressUpdate(String imageUri, View view, int i, int i2) {

        ((PoetryImageActivity) target).progressBar.setProgress(Math.round((i * 100.0f) / i2));
    }

    @Override
    public void onEvent(String str, String str2, Bundle bundle) {
        MeasurementSession session = (MeasurementSession) target;
        // Only an empty or null origin is accepted; anything else throws. The event is logged as
        // "_err" under origin "auto", and str2 is ignored.
        if (!TextUtils.isEmpty(str)) {
            throw new IllegalStateException("Unexpected call on client side");
        }
        session.logEvent("auto", "_err", bundle);
    }

    /**
     * Returns true only when Play Store package info is found and its versionCode is at least
     * 80837300. A missing package lookup or any exception returns false after logging a warning.
     */
    public boolean supportsInstallReferrer() {
        int versionCode;
        AnalyticsCore analyticsCore = (AnalyticsCore) target;
        try {
            PackageLookup lookup = PackageManagers.get(analyticsCore.context);
            if (lookup == null) {
                EventLoggers logger = analyticsCore.logger;
                // The logger is checked for initialization before each use on both failure paths.
                AnalyticsCore.checkInitialized(logger);
                logger.warnings.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                return false;
            }
            versionCode = lookup.getPackageInfo(128, "com.android.vending").versionCode;
        } catch (Exception e) {
            EventLoggers logger = analyticsCore.logger;
            AnalyticsCore.checkInitialized(logger);
            logger.warnings.logWithArg("Failed to retrieve Play Store version for Install Referrer", e);
            return false;
        }
        return versionCode >= 80837300;
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        switch (this.kind) {
            case 9:
                // Kind 9 builds an asset-backed loader and passes this adapter as its fetcher
                // factory, so buildFetcher below supplies its fetchers. Every other kind treats
                // target as Resources.
                return new UriLoader(0, (AssetManager) target, this);
            default:
                return new UriLoader((Resources) target, UnitLoader.INSTANCE);
        }
    }

    @Override
    public void apply(Typeface typeface) {
        TextLayoutHelper helper = (TextLayoutHelper) target;
        // The layout is recalculated only when updateTypeface reports that the typeface was
        // applied.
        if (helper.updateTypeface(typeface)) {
            helper.recalculate(false);
        }
    }

    @Override
    public com.bumptech.glide.load.data.d_2 buildFetcher(AssetManager assetManager, String str) {
        // Each call creates a new fetcher for the given asset path.
        return new com.bumptech.glide.load.data.i_2(assetManager, str, 1);
    }

    @Override
    public Object create() {
        k1_2 state = (k1_2) target;
        // Builds each pooled entry from fields b and c of the target, cast to DataSource and
        // DatabaseHelper.
        return new PooledEntry((DataSource) state.b, (DatabaseHelper) state.c);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        EngCategories engCategoriesActvty = (EngCategories) target;
        ItemListAdapter adapter = engCategoriesActvty.categoryAdapter;
        // Filtering is skipped while the adapter is unset. Returning false leaves the SearchView
        // to its default handling.
        if (adapter != null) {
            ((ResultFilter) adapter.filter).filter(query);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public void onCancel() {
        // target must be a WriterNovelsActvty here, since the toast needs it as its Context.
        Toast.makeText((WriterNovelsActvty) target, ": Downloading Cancel", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Exception exc) {
        // Only a NetworkException reschedules the refresh; any other failure is ignored.
        if (exc instanceof NetworkException) {
            Logger firebaseMessagingAnalytics = TokenRefresher.logger;
            firebaseMessagingAnalytics.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher scheduler = (TokenRefresher) ((TokenRefreshHost) target).refresher;
            int wait = (int) scheduler.retryWaitSeconds;
            // Double the wait from 30 up to 480 seconds, keep 960, otherwise restart at 30
            scheduler.retryWaitSeconds = wait != 30 && wait != 60 && wait != 120 && wait != 240 && wait != 480
                    ? wait != 960 ? 30L : 960L
                    : 2L * scheduler.retryWaitSeconds;
            // The same delay in milliseconds sets both the recorded next time and postDelayed, so
            // the two agree. For example, 60 s is 60000 ms.
            scheduler.nextRefreshTime = System.currentTimeMillis() + (scheduler.retryWaitSeconds * 1000);
            firebaseMessagingAnalytics.log("Scheduling refresh for " + scheduler.nextRefreshTime);
            scheduler.handler.postDelayed(scheduler.refreshTask, scheduler.retryWaitSeconds * 1000);
        }
    }

    public DispatchAdapter(ServiceHost host) {
        this.kind = 5;
        // build() has no case for kind 5, so this instance builds the Resources-backed loader if
        // build() is called.
        this.target = host.callbackTarget;
    }

    public DispatchAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }


}
