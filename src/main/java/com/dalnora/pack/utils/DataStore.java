/*
 * Loads and saves the study-plan JSON text through the app context from AppContext. load prefers
 * the copy stored in SharedPreferences under one key and falls back to reading the bundled asset
 * whole. save writes that same key, so after the first save every later load returns the saved
 * text and the asset is no longer read.
 */
package com.dalnora.pack.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.appbox.baseutils.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The study plans: a JSON list of Data2Entry. The shipped plans are the asset study_plans.json;
 * once progress is saved, the saved list is read instead.
 */
public class DataStore {
    private static final String ASSET = "study_plans.json";
    private static final String PREFS = "study_plans";
    private static final String KEY = "key_study_plans";

    public static String load() {
        Context context = AppContext.getInstance().getContext();
        // A missing key gives null, which is the only case that falls through to the asset.
        String saved = prefs(context).getString(KEY, null);
        if (saved != null) {
            return saved;
        }
        try (InputStream in = context.getAssets().open(ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // read returns -1 at end of stream; each chunk is copied by its actual count n, so a
            // short last read adds no stale bytes from the buffer.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked exception, so callers of load
            // never handle IOException; try-with-resources still closes the stream.
            throw new IllegalStateException(e);
        }
    }

    public static void save(String json) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a load right after save already sees the new text.
        prefs(AppContext.getInstance().getContext()).edit().putString(KEY, json).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
