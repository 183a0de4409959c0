// Stand-in for the jSoup library wrapper: hands on to org.jsoup; elements come back as their outer HTML.
package uk.co.gingerscrack.jSoup;

import anywheresoftware.b4a.objects.collections.List;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

public class jSoup {
	private static List list(Iterable<Element> elements, boolean text) {
		List l = new List();
		l.Initialize();
		for (Element e : elements)
			l.Add(text ? e.text() : e.outerHtml());
		return l;
	}

	public String getElementByID(String html, String id) {
		Element e = Jsoup.parse(html).getElementById(id);
		return e == null ? "" : e.outerHtml();
	}

	public List getElementsByTag(String html, String tag) {
		return list(Jsoup.parse(html).getElementsByTag(tag), false);
	}

	public List getElementsByClass(String html, String className) {
		return list(Jsoup.parse(html).getElementsByClass(className), false);
	}

	public List selectorElementText(String html, String selector) {
		return list(Jsoup.parse(html).select(selector), true);
	}
}
