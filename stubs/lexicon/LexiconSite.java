// Stand-in for the dictionary site's listview.php: a small HTTP server on loopback. It decodes the key's
// %uXXXX escapes, looks the word up in the data file of the asked dictionary (<dict>.txt in its folder,
// one "headword<TAB>entry" a line) and answers the entry in #CologneBasic with the nearby headwords in
// .displist between its two navigation anchors; a word that the file lacks gets a "not found" body.
package lexicon;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LexiconSite implements Runnable {
	private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
	private final HashMap<String, TreeMap<String, String>> dicts = new HashMap<String, TreeMap<String, String>>();

	public LexiconSite(String dataDir) throws IOException {
		try (DirectoryStream<Path> files = Files.newDirectoryStream(Paths.get(dataDir), "*.txt")) {
			for (Path p : files) {
				TreeMap<String, String> d = new TreeMap<String, String>();
				for (String line : Files.readAllLines(p, StandardCharsets.UTF_8)) {
					String[] kv = line.split("\t", 2);
					if (kv.length == 2)
						d.put(kv[0], kv[1]);
				}
				dicts.put(p.getFileName().toString().replace(".txt", ""), d);
			}
		}
		Thread t = new Thread(this, "lexicon-site");
		t.setDaemon(true);
		t.start();
	}

	public String origin() {
		return "http://127.0.0.1:" + server.getLocalPort();
	}

	public void run() {
		while (true) {
			Socket s;
			try {
				s = server.accept();
			} catch (IOException e) {
				return;
			}
			try (Socket c = s) {
				BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.ISO_8859_1));
				String request = in.readLine();
				for (String h = request; h != null && !h.isEmpty();)
					h = in.readLine();
				byte[] body = page(request.split(" ")[1]).getBytes(StandardCharsets.UTF_8);
				c.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=UTF-8\r\nContent-Length: "
						+ body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
				c.getOutputStream().write(body);
			} catch (IOException | RuntimeException e) {
				System.err.println("lexicon-site: " + e);
			}
		}
	}

	private static String param(String query, String name) {
		for (String kv : query.split("&"))
			if (kv.startsWith(name + "="))
				return kv.substring(name.length() + 1);
		return "";
	}

	String page(String target) {
		String query = target.substring(target.indexOf('?') + 1);
		Matcher m = Pattern.compile("%u([0-9a-fA-F]{4})").matcher(param(query, "key"));
		StringBuffer word = new StringBuffer();
		while (m.find())
			m.appendReplacement(word, String.valueOf((char) Integer.parseInt(m.group(1), 16)));
		m.appendTail(word);
		String dict = param(query, "dict");
		TreeMap<String, String> d = dicts.get(dict);
		if (d == null || !d.containsKey(word.toString()))
			return "<html><body><p>" + word + " not found</p></body></html>";
		List<String> keys = new ArrayList<String>(d.keySet());
		int i = keys.indexOf(word.toString());
		StringBuilder near = new StringBuilder("<a href=\"#prev\">&lt;</a>");
		for (String k : keys.subList(Math.max(0, i - 3), Math.min(keys.size(), i + 4)))
			near.append(" <a href=\"?key=").append(k).append("&amp;dict=").append(dict).append("\">").append(k).append("</a>");
		return "<html><head><meta charset=\"UTF-8\"></head><body><div class=\"displist\">" + near
				+ " <a href=\"#next\">&gt;</a></div><div id=\"CologneBasic\"><h2>" + word + "</h2><p>" + d.get(word.toString())
				+ "</p></div></body></html>";
	}
}
