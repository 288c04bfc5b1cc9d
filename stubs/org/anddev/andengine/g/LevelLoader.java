// Stand-in for the engine's LevelLoader: SAX-parses a level asset and calls the loader of each tag.
package org.anddev.andengine.g;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class LevelLoader {
	private String assetBasePath = "";
	private final Map<String, a> loaders = new HashMap<>();

	public LevelLoader() {
	}

	public void setAssetBasePath(String assetBasePath) {
		// This stub accepts any path and turns null into an empty one; the engine's LevelLoader
		// throws IllegalStateException unless the path is empty or ends with '/'.
		this.assetBasePath = assetBasePath == null ? "" : assetBasePath;
	}

	public void registerEntityLoader(String tagName, a loader) {
		loaders.put(tagName, loader);
	}

	public void loadLevelFromAsset(Context context, String fileName) throws IOException {
		DefaultHandler handler = new DefaultHandler() {
			@Override
			public void startElement(String uri, String localName, String qName, Attributes attributes) {
				String tag = localName == null || localName.isEmpty() ? qName : localName;
				a loader = loaders.get(tag);
				if (loader == null) {
					throw new IllegalArgumentException("Unexpected tag: '" + tag + "'.");
				}
				loader.a(tag, attributes);
			}
		};
		try (InputStream in = context.getAssets().open(assetBasePath + fileName)) {
			SAXParserFactory.newInstance().newSAXParser().parse(in, handler);
		} catch (SAXException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new IOException(e);
		} catch (ParserConfigurationException e) {
			throw new IOException(e);
		}
	}
}
