/*
 * TypeToken subclass that keeps List<Resource> in its generic superclass, so getType gives Gson
 * the full list type when it parses resources.
 */
package unnamed;

import com.zallador.besteleven.api.model.Resource;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing captures List<Resource> so that Gson can read the element type at run time.
 */
class ResourceListTaskTypeToken extends TypeToken<List<Resource>> {
    final ResourceListTask task;

    ResourceListTaskTypeToken(ResourceListTask task) {
        this.task = task;
    }
}
