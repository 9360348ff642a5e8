/*
 * ViewModel that holds the DataRepository and ConfigPreferences it is constructed with and rejects
 * null for either; it declares no methods, so callers read these public fields directly.
 */
package com.obderel.mutantcreaturesmods.viewmodelkaje;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import com.obderel.mutantcreaturesmods.repository.DataRepository;
import com.obderel.mutantcreaturesmods.util.ConfigPreferences;

public final class MainViewModel extends ViewModel {
    public final ConfigPreferences appPreference;
    public final DataRepository dataRepository;

    public MainViewModel(DataRepository dataRepository, ConfigPreferences configPreferences) {
        Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
        Intrinsics.checkNotNullParameter(configPreferences, "appPreference");
        this.dataRepository = dataRepository;
        this.appPreference = configPreferences;
    }
}
