/*
 * Declares a view model adding nothing to WmBaseViewModel.
 */
package com.qualeria.www.viewmodel.state

import com.qualeria.base.viewmodel.WmBaseViewModel

class WebViewModel : WmBaseViewModel()
