/*
 * Starts main through Screen.launch, as a fresh process against the lexicon site. Screen.search
 * waits until the SS page shows the word's entry or its NOT found line before the second print.
 */
package com.telmelia.webdict;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start: mvn -q test -Dtest=Start [-Dword=WORD] prints the screen after the first lookup, then after Find with WORD. */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		main a = Screen.launch().get();
		System.out.println(Screen.text(a));
		String word = System.getProperty("word");
		if (word != null) {
			Screen.search(a, word);
			System.out.println("\n== Find " + word + "\n" + Screen.text(a));
		}
	}
}
