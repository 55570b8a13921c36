/*
 * Shared parent for the app's ViewModels; it adds nothing to the androidx ViewModel.
 */
package com.alletec.tubesnaps.ui.base;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
}
