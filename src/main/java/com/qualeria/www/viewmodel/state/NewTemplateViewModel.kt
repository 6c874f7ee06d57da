/*
 * Holds width and height values as LiveData for observers to share.
 */
package com.qualeria.www.viewmodel.state

import androidx.lifecycle.MutableLiveData
import com.qualeria.base.viewmodel.WmBaseViewModel

class NewTemplateViewModel : WmBaseViewModel() {
    var widthSize = MutableLiveData<Int>()
    var heightSize = MutableLiveData<Int>()
}
