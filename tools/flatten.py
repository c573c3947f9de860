#!/usr/bin/env python3
"""Flatten Android (Gradle-published) dependency graphs the way Gradle would:
highest version wins, POM <type> ignored, packaging taken from the artifact's own POM.
usage: flatten.py G:A:V [G:A:V ...]   (reads/fetches POMs via `mvn dependency:get`)
prints: G:A:V:packaging  and unresolved POMs on stderr."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else: out.append((0, 0, p))   # qualifiers (alpha, rc) sort below numbers
    return out
def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
def fetch(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', '-Dtransitive=false', f'-Dartifact={g}:{a}:{v}:pom'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    return p if os.path.exists(p) else None
def txt(e, tag):
    x = e.find(NS + tag)
    if x is None: x = e.find(tag)
    return x.text.strip() if x is not None and x.text else None
def read(g, a, v):
    p = fetch(g, a, v)
    if not p: return None, []
    root = ET.parse(p).getroot()
    props = {'project.version': v, 'version': v, 'pom.version': v, 'project.groupId': g}
    pr = root.find(NS + 'properties')
    if pr is not None:
        for c in pr: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = txt(root, 'packaging') or 'jar'
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds:
            dg, da, dv = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), sub(txt(d, 'version'))
            scope = txt(d, 'scope') or 'compile'
            if scope in ('test', 'provided', 'system') or (txt(d, 'optional') == 'true') or not dv: continue
            dv = dv.strip('[]()').split(',')[0]
            deps.append((dg, da, dv))
    return packaging, deps
def main(roots):
    sel = {}      # (g,a) -> version
    pack = {}
    todo = []
    for r in roots:
        g, a, v = r.split(':')[:3]
        sel[(g, a)] = v; todo.append((g, a))
    pinned = set(sel)
    missing = []
    expanded = {}
    while todo:
        g, a = todo.pop()
        v = sel[(g, a)]
        if expanded.get((g, a)) == v: continue
        expanded[(g, a)] = v
        packaging, deps = read(g, a, v)
        if packaging is None: missing.append(f'{g}:{a}:{v}'); continue
        pack[(g, a)] = packaging
        for dg, da, dv in deps:
            k = (dg, da)
            if k in pinned: continue
            if k not in sel or vkey(dv) > vkey(sel[k]):
                sel[k] = dv; todo.append(k)
    for k in sorted(sel):
        print(f'{k[0]}:{k[1]}:{sel[k]}:{pack.get(k, "?")}')
    for m in missing: print('MISSING POM', m, file=sys.stderr)
if __name__ == '__main__': main(sys.argv[1:])
