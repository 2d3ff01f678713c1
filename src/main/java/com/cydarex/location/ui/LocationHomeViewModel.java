package com.cydarex.location.ui;

import androidx.lifecycle.ViewModel;

/**
 * The patrol home's ViewModel (LocationHomeFragment); it holds no state yet.
 */
public class LocationHomeViewModel extends ViewModel {
}
