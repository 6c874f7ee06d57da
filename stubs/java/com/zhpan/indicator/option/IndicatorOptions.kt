// Stand-in for zhpan's ViewPagerIndicator (com.zhpan.indicator, not on Maven Central): what an
// indicator draws: pageSize sliders, the one at currentPosition checked.
package com.zhpan.indicator.option

class IndicatorOptions {
    var pageSize = 0
    var currentPosition = 0
    var slideMode = 0
    var sliderGap = 0f
    var sliderHeight = 0f
    var normalSliderWidth = 0f
    var checkedSliderWidth = 0f
    var normalSliderColor = 0
    var checkedSliderColor = 0
    var normalSliderRadius = 0f
    var checkedSliderRadius = 0f
}
