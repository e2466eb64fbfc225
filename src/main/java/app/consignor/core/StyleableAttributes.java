/*
 * Gathers the custom views' generated attribute arrays and attribute positions in one place, each
 * taken from R.styleable. A view passes one of the int[] arrays with its AttributeSet to
 * obtainStyledAttributes. It then reads the returned TypedArray at the int positions that share
 * the array's prefix. A position only has meaning with the array of its own prefix. The class
 * holds only static fields and has no instances.
 */
package app.consignor.core;

import com.lanbefen.consignor.R;

/**
 * 自定义控件的属性（declare-styleable，res/values/attrs.xml）：每个控件一个数组，
 * 以及按名读取的属性下标。只按下标读取的控件（AuthView 等）的属性按下标顺序声明。
 */
public final class StyleableAttributes {

    /**
     * AuthView through WaterMarkView have arrays only. Inserting or reordering attributes in those
     * declare-styleable entries shifts what each numeric read returns, and nothing fails to
     * compile.
     */
    public static final int[] AuthView = R.styleable.AuthView;

    public static final int[] BarChartView = R.styleable.BarChartView;

    /**
     * Each int[] here is the same array object as its R.styleable field, not a copy. Writing into
     * it would change what every obtainStyledAttributes call using that array reads.
     */
    public static final int[] GradientsTextView = R.styleable.GradientsTextView;

    public static final int[] LineChartView = R.styleable.LineChartView;

    public static final int[] OrderOperateView = R.styleable.OrderOperateView;

    public static final int[] PieChartView = R.styleable.PieChartView;

    public static final int[] StatisticsInfoView = R.styleable.StatisticsInfoView;

    public static final int[] WaterMarkView = R.styleable.WaterMarkView;

    /**
     * PasswordEditText has five named positions. For example,
     * getBoolean(PasswordEditText_pet_hoverShowsPw, false) on its TypedArray returns the layout's
     * value, or false when the layout leaves the attribute out.
     */
    public static final int[] PasswordEditText = R.styleable.PasswordEditText;
    /**
     * The part after the underscore is the XML attribute name itself, written in layouts under the
     * app namespace. Renaming the attribute renames the R field, and this line stops compiling.
     */
    public static final int PasswordEditText_pet_iconShow = R.styleable.PasswordEditText_pet_iconShow;
    public static final int PasswordEditText_pet_iconHide = R.styleable.PasswordEditText_pet_iconHide;
    public static final int PasswordEditText_pet_hoverShowsPw = R.styleable.PasswordEditText_pet_hoverShowsPw;
    public static final int PasswordEditText_pet_nonMonospaceFont = R.styleable.PasswordEditText_pet_nonMonospaceFont;
    public static final int PasswordEditText_pet_enableIconAlpha = R.styleable.PasswordEditText_pet_enableIconAlpha;

    /**
     * PlaceSelectView has two named positions. Used with any other array,
     * PlaceSelectView_PlaceSelectType would read whatever attribute sits at that same position
     * there.
     */
    public static final int[] PlaceSelectView = R.styleable.PlaceSelectView;
    public static final int PlaceSelectView_PlaceSelectIsShowSelectStatus = R.styleable.PlaceSelectView_PlaceSelectIsShowSelectStatus;
    public static final int PlaceSelectView_PlaceSelectType = R.styleable.PlaceSelectView_PlaceSelectType;

    /**
     * TabSwitchView has fifteen named positions, all read from one TypedArray obtained with this
     * array. That TypedArray should be recycled once all of them are read.
     */
    public static final int[] TabSwitchView = R.styleable.TabSwitchView;
    public static final int TabSwitchView_TabSwitchTitle = R.styleable.TabSwitchView_TabSwitchTitle;
    public static final int TabSwitchView_TabSwitchIsShowTip = R.styleable.TabSwitchView_TabSwitchIsShowTip;
    public static final int TabSwitchView_TabSwitchTitleTextColor = R.styleable.TabSwitchView_TabSwitchTitleTextColor;
    public static final int TabSwitchView_TabSwitchEntries = R.styleable.TabSwitchView_TabSwitchEntries;
    public static final int TabSwitchView_TabSwitchEntriesValue = R.styleable.TabSwitchView_TabSwitchEntriesValue;
    public static final int TabSwitchView_TabSwitchTabMargin = R.styleable.TabSwitchView_TabSwitchTabMargin;
    public static final int TabSwitchView_TabSwitchTabPadding = R.styleable.TabSwitchView_TabSwitchTabPadding;
    public static final int TabSwitchView_TabSwitchTabPaddingLeft = R.styleable.TabSwitchView_TabSwitchTabPaddingLeft;
    public static final int TabSwitchView_TabSwitchTabPaddingRight = R.styleable.TabSwitchView_TabSwitchTabPaddingRight;
    public static final int TabSwitchView_TabSwitchTabBackgroundDrawable = R.styleable.TabSwitchView_TabSwitchTabBackgroundDrawable;
    public static final int TabSwitchView_TabSwitchDefaultPosition = R.styleable.TabSwitchView_TabSwitchDefaultPosition;
    public static final int TabSwitchView_TabSwitchTabHeight = R.styleable.TabSwitchView_TabSwitchTabHeight;
    public static final int TabSwitchView_TabSwitchTabEnable = R.styleable.TabSwitchView_TabSwitchTabEnable;
    public static final int TabSwitchView_TabSwitchTabTextSize = R.styleable.TabSwitchView_TabSwitchTabTextSize;
    public static final int TabSwitchView_TabSwitchTabType = R.styleable.TabSwitchView_TabSwitchTabType;

    /**
     * CitySearchView has five named positions. hasValue(CitySearchView_CitySearchContent) tells an
     * attribute left out of the layout apart from one set explicitly, which a getter's default
     * alone cannot do.
     */
    public static final int[] CitySearchView = R.styleable.CitySearchView;
    public static final int CitySearchView_CitySearchTitle = R.styleable.CitySearchView_CitySearchTitle;
    public static final int CitySearchView_CitySearchContent = R.styleable.CitySearchView_CitySearchContent;
    public static final int CitySearchView_CitySearchContentHint = R.styleable.CitySearchView_CitySearchContentHint;
    public static final int CitySearchView_CitySearchIsShowArrow = R.styleable.CitySearchView_CitySearchIsShowArrow;
    public static final int CitySearchView_CitySearchIsShowTip = R.styleable.CitySearchView_CitySearchIsShowTip;

    /**
     * ClickItemView has twenty-one named positions, the largest set in this class.
     */
    public static final int[] ClickItemView = R.styleable.ClickItemView;
    public static final int ClickItemView_ClickItemTitle = R.styleable.ClickItemView_ClickItemTitle;
    public static final int ClickItemView_ClickItemContent = R.styleable.ClickItemView_ClickItemContent;
    public static final int ClickItemView_ClickItemSubContent = R.styleable.ClickItemView_ClickItemSubContent;
    public static final int ClickItemView_ClickItemContentHint = R.styleable.ClickItemView_ClickItemContentHint;
    public static final int ClickItemView_ClickItemTitleTextColor = R.styleable.ClickItemView_ClickItemTitleTextColor;
    public static final int ClickItemView_ClickItemContentTextColor = R.styleable.ClickItemView_ClickItemContentTextColor;
    public static final int ClickItemView_ClickItemSubContentTextColor = R.styleable.ClickItemView_ClickItemSubContentTextColor;
    public static final int ClickItemView_ClickItemContentHintTextColor = R.styleable.ClickItemView_ClickItemContentHintTextColor;
    public static final int ClickItemView_ClickItemLeftIcon = R.styleable.ClickItemView_ClickItemLeftIcon;
    public static final int ClickItemView_ClickItemRightIcon = R.styleable.ClickItemView_ClickItemRightIcon;
    /**
     * Some ClickItemView attributes have no ClickItem prefix. Layouts must use them exactly as
     * written after the underscore, for example isShowArrow.
     */
    public static final int ClickItemView_isShowArrow = R.styleable.ClickItemView_isShowArrow;
    public static final int ClickItemView_ClickItemIsTittleShow = R.styleable.ClickItemView_ClickItemIsTittleShow;
    public static final int ClickItemView_isShowTip = R.styleable.ClickItemView_isShowTip;
    public static final int ClickItemView_isShowLeftIcon = R.styleable.ClickItemView_isShowLeftIcon;
    public static final int ClickItemView_isShowRightIcon = R.styleable.ClickItemView_isShowRightIcon;
    public static final int ClickItemView_ClickItemLeftIconWidth = R.styleable.ClickItemView_ClickItemLeftIconWidth;
    public static final int ClickItemView_ClickItemLeftIconHeight = R.styleable.ClickItemView_ClickItemLeftIconHeight;
    public static final int ClickItemView_ClickItemRightIconWidth = R.styleable.ClickItemView_ClickItemRightIconWidth;
    public static final int ClickItemView_ClickItemRightIconHeight = R.styleable.ClickItemView_ClickItemRightIconHeight;
    public static final int ClickItemView_ClickItemContentGravity = R.styleable.ClickItemView_ClickItemContentGravity;
    public static final int ClickItemView_ClickItemBackground = R.styleable.ClickItemView_ClickItemBackground;

    /**
     * DateItemView has fourteen named positions, read from a TypedArray obtained with this array
     * only.
     */
    public static final int[] DateItemView = R.styleable.DateItemView;
    public static final int DateItemView_DateItemTitle = R.styleable.DateItemView_DateItemTitle;
    public static final int DateItemView_DateItemTimeTitle = R.styleable.DateItemView_DateItemTimeTitle;
    public static final int DateItemView_DateItemContent = R.styleable.DateItemView_DateItemContent;
    public static final int DateItemView_DateItemContentHint = R.styleable.DateItemView_DateItemContentHint;
    public static final int DateItemView_DateItemTitleTextColor = R.styleable.DateItemView_DateItemTitleTextColor;
    public static final int DateItemView_DateItemContentTextColor = R.styleable.DateItemView_DateItemContentTextColor;
    public static final int DateItemView_DateItemContentHintTextColor = R.styleable.DateItemView_DateItemContentHintTextColor;
    public static final int DateItemView_DateItemIsShowArrow = R.styleable.DateItemView_DateItemIsShowArrow;
    public static final int DateItemView_DateItemIsTittleShow = R.styleable.DateItemView_DateItemIsTittleShow;
    public static final int DateItemView_DateItemIsShowTip = R.styleable.DateItemView_DateItemIsShowTip;
    public static final int DateItemView_DateItemIsClickable = R.styleable.DateItemView_DateItemIsClickable;
    public static final int DateItemView_DateItemIsShowDefaultDate = R.styleable.DateItemView_DateItemIsShowDefaultDate;
    public static final int DateItemView_DateItemContentGravity = R.styleable.DateItemView_DateItemContentGravity;
    public static final int DateItemView_DateItemDateType = R.styleable.DateItemView_DateItemDateType;

    /**
     * DetailItemView's four padding positions are separate attributes, each read on its own.
     * Setting one in a layout leaves the other three at whatever default the view supplies.
     */
    public static final int[] DetailItemView = R.styleable.DetailItemView;
    public static final int DetailItemView_DetailItemTitle = R.styleable.DetailItemView_DetailItemTitle;
    public static final int DetailItemView_DetailItemContent = R.styleable.DetailItemView_DetailItemContent;
    public static final int DetailItemView_DetailItemContentHint = R.styleable.DetailItemView_DetailItemContentHint;
    public static final int DetailItemView_DetailItemTitleTextColor = R.styleable.DetailItemView_DetailItemTitleTextColor;
    public static final int DetailItemView_DetailItemContentTextColor = R.styleable.DetailItemView_DetailItemContentTextColor;
    public static final int DetailItemView_DetailItemContentHintTextColor = R.styleable.DetailItemView_DetailItemContentHintTextColor;
    public static final int DetailItemView_DetailItemIcon = R.styleable.DetailItemView_DetailItemIcon;
    public static final int DetailItemView_DetailItemPaddingTop = R.styleable.DetailItemView_DetailItemPaddingTop;
    public static final int DetailItemView_DetailItemPaddingLeft = R.styleable.DetailItemView_DetailItemPaddingLeft;
    public static final int DetailItemView_DetailItemPaddingRight = R.styleable.DetailItemView_DetailItemPaddingRight;
    public static final int DetailItemView_DetailItemPaddingBottom = R.styleable.DetailItemView_DetailItemPaddingBottom;
    public static final int DetailItemView_DetailItemContentGravity = R.styleable.DetailItemView_DetailItemContentGravity;
    public static final int DetailItemView_DetailItemIsTipShow = R.styleable.DetailItemView_DetailItemIsTipShow;

    /**
     * InputItemView has eighteen named positions. Its unprefixed names (isTipShow, isTittleShow,
     * isNeedWatcher, isInputAble and isCaps) are used in layouts exactly as written.
     */
    public static final int[] InputItemView = R.styleable.InputItemView;
    public static final int InputItemView_ItemTitle = R.styleable.InputItemView_ItemTitle;
    public static final int InputItemView_ItemTitleLength = R.styleable.InputItemView_ItemTitleLength;
    public static final int InputItemView_ItemContent = R.styleable.InputItemView_ItemContent;
    public static final int InputItemView_ItemContentBackground = R.styleable.InputItemView_ItemContentBackground;
    public static final int InputItemView_ItemContentHint = R.styleable.InputItemView_ItemContentHint;
    public static final int InputItemView_ItemTitleTextColor = R.styleable.InputItemView_ItemTitleTextColor;
    public static final int InputItemView_ItemContentTextColor = R.styleable.InputItemView_ItemContentTextColor;
    public static final int InputItemView_ItemContentHintTextColor = R.styleable.InputItemView_ItemContentHintTextColor;
    public static final int InputItemView_isTipShow = R.styleable.InputItemView_isTipShow;
    public static final int InputItemView_isTittleShow = R.styleable.InputItemView_isTittleShow;
    public static final int InputItemView_isNeedWatcher = R.styleable.InputItemView_isNeedWatcher;
    public static final int InputItemView_isInputAble = R.styleable.InputItemView_isInputAble;
    public static final int InputItemView_isCaps = R.styleable.InputItemView_isCaps;
    public static final int InputItemView_ItemInputType = R.styleable.InputItemView_ItemInputType;
    public static final int InputItemView_ItemMaxLength = R.styleable.InputItemView_ItemMaxLength;
    public static final int InputItemView_ItemDigits = R.styleable.InputItemView_ItemDigits;
    public static final int InputItemView_ItemContentGravity = R.styleable.InputItemView_ItemContentGravity;
    public static final int InputItemView_ItemTitleGravity = R.styleable.InputItemView_ItemTitleGravity;

    /**
     * RegionItemView has eleven named positions, all valid only with the RegionItemView array.
     */
    public static final int[] RegionItemView = R.styleable.RegionItemView;
    public static final int RegionItemView_RegionItemTitle = R.styleable.RegionItemView_RegionItemTitle;
    public static final int RegionItemView_RegionItemContent = R.styleable.RegionItemView_RegionItemContent;
    public static final int RegionItemView_RegionItemContentHint = R.styleable.RegionItemView_RegionItemContentHint;
    public static final int RegionItemView_RegionItemTitleTextColor = R.styleable.RegionItemView_RegionItemTitleTextColor;
    public static final int RegionItemView_RegionItemContentTextColor = R.styleable.RegionItemView_RegionItemContentTextColor;
    public static final int RegionItemView_RegionItemContentHintTextColor = R.styleable.RegionItemView_RegionItemContentHintTextColor;
    public static final int RegionItemView_RegionItemIsShowArrow = R.styleable.RegionItemView_RegionItemIsShowArrow;
    public static final int RegionItemView_RegionItemIsTittleShow = R.styleable.RegionItemView_RegionItemIsTittleShow;
    public static final int RegionItemView_RegionItemIsShowTip = R.styleable.RegionItemView_RegionItemIsShowTip;
    public static final int RegionItemView_RegionItemIsClickable = R.styleable.RegionItemView_RegionItemIsClickable;
    public static final int RegionItemView_RegionItemContentGravity = R.styleable.RegionItemView_RegionItemContentGravity;

    /**
     * SelectInputItemView has nineteen named positions. Several match InputItemView's under the
     * SelectInput prefix, but they are distinct attributes with their own positions. A value set
     * for one view never reaches the other.
     */
    public static final int[] SelectInputItemView = R.styleable.SelectInputItemView;
    public static final int SelectInputItemView_SelectInputItemTitle = R.styleable.SelectInputItemView_SelectInputItemTitle;
    public static final int SelectInputItemView_SelectInputItemTitleLength = R.styleable.SelectInputItemView_SelectInputItemTitleLength;
    public static final int SelectInputItemView_SelectInputItemContent = R.styleable.SelectInputItemView_SelectInputItemContent;
    public static final int SelectInputItemView_SelectInputItemContentBackground = R.styleable.SelectInputItemView_SelectInputItemContentBackground;
    public static final int SelectInputItemView_SelectInputItemContentHint = R.styleable.SelectInputItemView_SelectInputItemContentHint;
    public static final int SelectInputItemView_SelectInputItemTitleTextColor = R.styleable.SelectInputItemView_SelectInputItemTitleTextColor;
    public static final int SelectInputItemView_SelectInputItemContentTextColor = R.styleable.SelectInputItemView_SelectInputItemContentTextColor;
    public static final int SelectInputItemView_SelectInputItemContentHintTextColor = R.styleable.SelectInputItemView_SelectInputItemContentHintTextColor;
    public static final int SelectInputItemView_SelectInputIsTipShow = R.styleable.SelectInputItemView_SelectInputIsTipShow;
    public static final int SelectInputItemView_SelectInputIsTittleShow = R.styleable.SelectInputItemView_SelectInputIsTittleShow;
    public static final int SelectInputItemView_SelectInputIsNeedWatcher = R.styleable.SelectInputItemView_SelectInputIsNeedWatcher;
    public static final int SelectInputItemView_SelectInputIsEnableAble = R.styleable.SelectInputItemView_SelectInputIsEnableAble;
    public static final int SelectInputItemView_SelectInputIsCaps = R.styleable.SelectInputItemView_SelectInputIsCaps;
    public static final int SelectInputItemView_SelectInputIsShowArrow = R.styleable.SelectInputItemView_SelectInputIsShowArrow;
    public static final int SelectInputItemView_SelectInputItemInputType = R.styleable.SelectInputItemView_SelectInputItemInputType;
    public static final int SelectInputItemView_SelectInputItemMaxLength = R.styleable.SelectInputItemView_SelectInputItemMaxLength;
    public static final int SelectInputItemView_SelectInputItemDigits = R.styleable.SelectInputItemView_SelectInputItemDigits;
    public static final int SelectInputItemView_SelectInputItemContentGravity = R.styleable.SelectInputItemView_SelectInputItemContentGravity;
    public static final int SelectInputItemView_SelectInputItemTitleGravity = R.styleable.SelectInputItemView_SelectInputItemTitleGravity;

    /**
     * SettingItemView has twenty named positions. SettingItemLeftIconPadding has no right-icon
     * counterpart among them.
     */
    public static final int[] SettingItemView = R.styleable.SettingItemView;
    public static final int SettingItemView_SettingItemTitle = R.styleable.SettingItemView_SettingItemTitle;
    public static final int SettingItemView_SettingItemSubTitle = R.styleable.SettingItemView_SettingItemSubTitle;
    public static final int SettingItemView_SettingItemContent = R.styleable.SettingItemView_SettingItemContent;
    public static final int SettingItemView_SettingItemSubContent = R.styleable.SettingItemView_SettingItemSubContent;
    public static final int SettingItemView_SettingItemContentHint = R.styleable.SettingItemView_SettingItemContentHint;
    public static final int SettingItemView_SettingItemTitleTextColor = R.styleable.SettingItemView_SettingItemTitleTextColor;
    public static final int SettingItemView_SettingItemContentTextColor = R.styleable.SettingItemView_SettingItemContentTextColor;
    public static final int SettingItemView_SettingItemSubContentTextColor = R.styleable.SettingItemView_SettingItemSubContentTextColor;
    public static final int SettingItemView_SettingItemContentHintTextColor = R.styleable.SettingItemView_SettingItemContentHintTextColor;
    public static final int SettingItemView_SettingItemLeftIcon = R.styleable.SettingItemView_SettingItemLeftIcon;
    public static final int SettingItemView_SettingItemRightIcon = R.styleable.SettingItemView_SettingItemRightIcon;
    public static final int SettingItemView_SettingItemIsShowArrow = R.styleable.SettingItemView_SettingItemIsShowArrow;
    public static final int SettingItemView_SettingItemIsShowTip = R.styleable.SettingItemView_SettingItemIsShowTip;
    public static final int SettingItemView_SettingItemIsShowLeftIcon = R.styleable.SettingItemView_SettingItemIsShowLeftIcon;
    public static final int SettingItemView_SettingItemIsShowRightIcon = R.styleable.SettingItemView_SettingItemIsShowRightIcon;
    public static final int SettingItemView_SettingItemLeftIconWidth = R.styleable.SettingItemView_SettingItemLeftIconWidth;
    public static final int SettingItemView_SettingItemLeftIconHeight = R.styleable.SettingItemView_SettingItemLeftIconHeight;
    public static final int SettingItemView_SettingItemLeftIconPadding = R.styleable.SettingItemView_SettingItemLeftIconPadding;
    public static final int SettingItemView_SettingItemRightIconWidth = R.styleable.SettingItemView_SettingItemRightIconWidth;
    public static final int SettingItemView_SettingItemRightIconHeight = R.styleable.SettingItemView_SettingItemRightIconHeight;

    /**
     * Private and empty, so no instance can be made; every member is a static constant.
     */
    private StyleableAttributes() {
    }
}
