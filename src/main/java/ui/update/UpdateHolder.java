/*
 * Keeps a reference to an UpdateStarter, typed by the kind of update info.
 */
package ui.update;

import com.fenrario.common.entity.UpdateResultInfo;

public class UpdateHolder<T extends UpdateResultInfo> {

    public UpdateStarter presenter;

    public UpdateHolder(UpdateStarter presenter) {
        this.presenter = presenter;
    }

}
