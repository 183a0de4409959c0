// Stand-in for the B4A runtime's File keywords: the app's assets (read only) and its internal files dir.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class File {
	private static final String assets = "AssetsDir";

	public String getDirAssets() {
		return assets;
	}

	public String getDirInternal() {
		return BA.applicationContext.getFilesDir().toString();
	}

	public InputStream OpenInput(String dir, String fileName) throws IOException {
		return dir.equals(assets) ? BA.applicationContext.getAssets().open(fileName) : Files.newInputStream(new java.io.File(dir, fileName).toPath());
	}

	public boolean Exists(String dir, String fileName) {
		// For the assets dir this checks a plain file path, so it finds no asset, while B4A's
		// Exists looks inside the app's assets.
		return new java.io.File(dir, fileName).exists();
	}

	public boolean Delete(String dir, String fileName) {
		return new java.io.File(dir, fileName).delete();
	}

	public void WriteString(String dir, String fileName, String text) throws IOException {
		Files.write(new java.io.File(dir, fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	public List ReadList(String dir, String fileName) throws IOException {
		List l = new List();
		l.Initialize();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null;)
				l.Add(line);
		}
		return l;
	}

	public String ReadString(String dir, String fileName) throws IOException {
		try (InputStream in = OpenInput(dir, fileName)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
