/*
 * Fixes ResultCallback's type to a CommonResponse wrapping a RegionInfo list, so subclasses need
 * not repeat that type.
 */
package app.region;

import com.fenrario.common.CommonResponse;
import com.fenrario.common.entity.region.RegionInfo;

import ui.progress.ResultCallback;

import java.util.List;

public abstract class RegionListCallback implements ResultCallback<CommonResponse<List<RegionInfo>>> {
}
