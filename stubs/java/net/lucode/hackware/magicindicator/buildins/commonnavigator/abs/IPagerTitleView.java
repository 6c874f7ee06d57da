// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, JitPack only): a title of the
// CommonNavigator. onEnter / onLeave follow the pager between two pages (percent 0..1).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
