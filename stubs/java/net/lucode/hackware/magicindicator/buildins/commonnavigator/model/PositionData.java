// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, JitPack only): where a title
// view lies in the navigator, for the indicator to draw under it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * The library's class names these mLeft to mBottom and also carries content bounds, height() and a
 * centre helper.
 */
public class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public int width() {
        return right - left;
    }
}
