// Stand-in for the Reflection library: creates objects and runs methods by name on Target.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
	public Object Target;

	private static Class<?>[] types(String[] names) throws ClassNotFoundException {
		Class<?>[] t = new Class<?>[names.length];
		// Only java.lang.int becomes a primitive here; the Reflection library also maps the other
		// java.lang primitive names.
		for (int i = 0; i < names.length; i++)
			t[i] = names[i].equals("java.lang.int") ? int.class : Class.forName(names[i]);
		return t;
	}

	public Object CreateObject2(String className, Object[] args, String[] types) throws Exception {
		return Class.forName(className).getConstructor(types(types)).newInstance(args);
	}

	public Object RunMethod(String method) throws Exception {
		return Target.getClass().getMethod(method).invoke(Target);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		return Target.getClass().getMethod(method, types(types)).invoke(Target, args);
	}

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}
}
