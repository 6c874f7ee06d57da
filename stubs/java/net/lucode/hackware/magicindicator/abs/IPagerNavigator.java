// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, JitPack only): what a
// MagicIndicator shows and passes the pager's events to.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
