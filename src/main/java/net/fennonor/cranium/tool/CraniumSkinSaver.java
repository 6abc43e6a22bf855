/*
 * Downloads player skin images into a CraniumPlayerSkins folder and loads them back as registered
 * textures. saveSkin fetches each username at most once while the class is loaded, on a background
 * task, writing username.png. getSavedSkinTexture reads that file, registers it with the texture
 * manager and caches the identifier. Both paths check that the file stays inside the folder and
 * swallow errors, so callers see only a missing file or null.
 */
package net.fennonor.cranium.tool;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class CraniumSkinSaver
{
	private static final Set<String> SAVED = new HashSet<>();

	public static void saveSkin(String username) {
		// Marking the name before the async task starts means a failed or in-flight download is
		// not repeated for that name.
		if (SAVED.contains(username)) return;
		SAVED.add(username);

		CompletableFuture.runAsync(() -> {
			try {
				File folder = new File(class_310.method_1551().field_1697, "CraniumPlayerSkins");
				if (!folder.exists()) {
					folder.mkdirs();
				}

				File output = new File(folder, username + ".png");
				// Canonical paths resolve segments such as .. in the username, so a name that
				// escapes the folder is skipped.
				if (!isInsideFolder(folder, output)) {
					return;
				}

				// Use Minotar API, unless the cranium.skinServer property names another base
				String skinUrl = System.getProperty("cranium.skinServer", "https://minotar.net/skin") + "/" + username;

				try (InputStream inputStream = new URL(skinUrl).openStream()) {
					// Files.copy throws if the file already exists, and the empty catch swallows
					// that, so an existing skin is kept.
					Files.copy(inputStream, output.toPath());
				}

			} catch (Exception e) {
			}
		});
	}
	
	private static boolean isInsideFolder(File folder, File file) throws IOException {
		return file.getCanonicalFile().toPath().startsWith(folder.getCanonicalFile().toPath());
	}
	
	private static final Map<String, class_2960> LOADED_TEXTURES = new HashMap<>();
	
	public static class_2960 getSavedSkinTexture(String username) {
        if (username == null || username.isEmpty()) {
            return null;
        }
        
    	if (LOADED_TEXTURES.containsKey(username)) {
            return LOADED_TEXTURES.get(username);
        }
    	
    	try {
    		File file = new File(class_310.method_1551().field_1697, "CraniumPlayerSkins/" + username + ".png");

            if (!isInsideFolder(new File(class_310.method_1551().field_1697, "CraniumPlayerSkins"), file)) {
                return null;
            }

            if (!file.exists()) {
                return null;
            }

            class_1011 image;
            try (InputStream inputStream = Files.newInputStream(file.toPath())) {
                image = class_1011.method_4309(inputStream);
            }

            // The lowercased name forms the dynamic texture's id prefix, while the cache key keeps
            // the original case.
            class_2960 texture = class_310.method_1551().method_1531()
                    .method_4617("cranium_player_skin_" + username.toLowerCase(), new class_1043(image));

            LOADED_TEXTURES.put(username, texture);
            return texture;
    	} catch (Exception e) {
            return null;
    	}
    }
	
}
