package app.consignor.presenter;

import com.google.gson.reflect.TypeToken;
import com.lanbefen.consignor.mvp.model.enty.ConsignorInfo;

/**
 * A named TypeToken subclass. ConsignorCallback uses its getType() to parse JSON into
 * ConsignorInfo.
 */
public class ConsignorInfoType extends TypeToken<ConsignorInfo>{

}
