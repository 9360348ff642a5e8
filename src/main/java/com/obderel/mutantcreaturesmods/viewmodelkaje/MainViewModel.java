package com.obderel.mutantcreaturesmods.viewmodelkaje;

import androidx.lifecycle.ViewModel;

import com.google.android.material.shape.e;
import com.obderel.mutantcreaturesmods.repository.DataRepository;
import com.obderel.mutantcreaturesmods.util.ConfigPreferences;

/**
 * Holds the data repository and config preferences for the main screen. It keeps no state of its
 * own.
 */
public final class MainViewModel extends ViewModel {
    public final ConfigPreferences appPreference;
    public final DataRepository dataRepository;

    public MainViewModel(DataRepository dataRepository, ConfigPreferences configPreferences) {
        e.h(dataRepository, "dataRepository");
        e.h(configPreferences, "appPreference");
        this.dataRepository = dataRepository;
        this.appPreference = configPreferences;
    }
}
