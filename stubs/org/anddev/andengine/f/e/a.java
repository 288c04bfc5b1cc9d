// Stand-in for the engine's ChangeableText: holds its text; size from text length and font size.
package org.anddev.andengine.f.e;

import org.anddev.andengine.f.Entity;

public class a extends Entity {
	private final org.anddev.andengine.opengl.d.e font;
	private final int maxLength;
	private String text;

	public a(float x, float y, org.anddev.andengine.opengl.d.e font, String text, int maxLength) {
		super(x, y);
		this.font = font;
		this.maxLength = maxLength;
		a(text);
	}

	/** setText */
	public void a(String text) {
		this.text = text == null ? "" : text;
		// This is an estimate from the character count, while the engine measures the font's glyph
		// widths.
		this.width = this.text.length() * font.getSize() * 0.6f;
		this.height = font.getSize();
	}

	public String getText() {
		return text;
	}

	@Override
	public String toString() {
		return super.toString() + " text=\"" + text + "\"";
	}
}
