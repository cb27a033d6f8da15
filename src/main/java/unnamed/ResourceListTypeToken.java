package unnamed;

import com.zallador.besteleven.ResourceDownloadActivity;
import com.zallador.besteleven.api.model.Resource;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<Resource> available at runtime for Gson to deserialize into.
 */
public class ResourceListTypeToken extends TypeToken<List<Resource>> {

	final ResourceDownloadActivity activity;
	
	public ResourceListTypeToken(ResourceDownloadActivity activity) {
		this.activity = activity;
	}
	
}
