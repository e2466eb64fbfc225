/*
 * Captures List<RegionInfo> as a runtime type so Gson can deserialize the generic list.
 */
package app.region;

import com.fenrario.common.entity.region.RegionInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class RegionListType extends TypeToken<List<RegionInfo>> {
}
